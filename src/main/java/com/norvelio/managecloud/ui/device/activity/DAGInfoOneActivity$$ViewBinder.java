/*
 * Binds the first device-adding screen with ButterKnife. The parent binding runs first. Then the
 * asset number, device name and device type EditTexts are looked up into the activity, and the
 * rescan and next views are wired to its onClick through debouncing listeners. unbind runs the
 * parent's unbind, clears the three fields and removes both listeners.
 */
package com.norvelio.managecloud.ui.device.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseActivity$$ViewBinder;

public class DAGInfoOneActivity$$ViewBinder<T extends DAGInfoOneActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DAGInfoOneActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept only so unbind can detach this view's listener.
     */
    private View renewScanView;

    private View nextView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.assetNumber = finder.findRequiredViewAsType(source, R.id.assetNumber, "field 'assetNumber'", EditText.class);
      target.deviceNameTv = finder.findRequiredViewAsType(source, R.id.deviceNameTv, "field 'deviceNameTv'", EditText.class);
      target.deviceTypeEd = finder.findRequiredViewAsType(source, R.id.deviceTypeEd, "field 'deviceTypeEd'", EditText.class);
      view = finder.findRequiredView(source, R.id.renewScan, "method 'onClick'");
      renewScanView = view;
      // Both buttons share one debounced route into onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
      nextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Read before super.unbind, which may clear the inherited target, so the activity's fields
      // can still be nulled.
      T target = this.target;
      super.unbind();
      target.assetNumber = null;
      target.deviceNameTv = null;
      target.deviceTypeEd = null;

      // Detaching the listeners drops the anonymous classes that hold the activity.
      renewScanView.setOnClickListener(null);
      renewScanView = null;
      nextView.setOnClickListener(null);
      nextView = null;
    }
  }
}
