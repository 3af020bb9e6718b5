/*
 * Binds the device confirmation screen with ButterKnife. After the parent binding, the user,
 * service, device name, device type and asset number EditTexts are looked up into the activity.
 * The modify and confirm views are wired to its onClick through debouncing listeners. unbind
 * reverses this after the parent's unbind: the five fields become null and both listeners are
 * removed.
 */
package com.norvelio.managecloud.ui.device.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseActivity$$ViewBinder;

public class DAGInfoTwoActivity$$ViewBinder<T extends DAGInfoTwoActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DAGInfoTwoActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Retained only so unbind can clear this view's click listener.
     */
    private View modifyView;

    private View confirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.userName = finder.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
      target.serviceName = finder.findRequiredViewAsType(source, R.id.serviceName, "field 'serviceName'", EditText.class);
      target.deviceName = finder.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", EditText.class);
      target.deviceType = finder.findRequiredViewAsType(source, R.id.deviceType, "field 'deviceType'", EditText.class);
      target.assetsNumber = finder.findRequiredViewAsType(source, R.id.assetsNumber, "field 'assetsNumber'", EditText.class);
      view = finder.findRequiredView(source, R.id.modify, "method 'onClick'");
      modifyView = view;
      // Debounced listener that forwards each click to the activity's onClick, which dispatches on
      // the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
          public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Taken before super.unbind, which may clear the stored target, so the five fields can still
      // be reset.
      T target = this.target;
      super.unbind();
      target.userName = null;
      target.serviceName = null;
      target.deviceName = null;
      target.deviceType = null;
      target.assetsNumber = null;

      // Removing listeners releases the anonymous classes referencing the activity.
      modifyView.setOnClickListener(null);
      modifyView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;
    }
  }
}
