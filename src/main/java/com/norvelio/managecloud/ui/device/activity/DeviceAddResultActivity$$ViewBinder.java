/*
 * Binds DeviceAddResultActivity's two result TextViews into its fields and sends clicks on the
 * back-home button to its onClick through a debounced listener. unbind releases the base bindings,
 * then these fields and the listener.
 */
package com.norvelio.managecloud.ui.device.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseActivity$$ViewBinder;

public class DeviceAddResultActivity$$ViewBinder<T extends DeviceAddResultActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeviceAddResultActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    private View backHomeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.resultTv = finder.findRequiredViewAsType(source, R.id.resultTv, "field 'resultTv'", TextView.class);
      target.errorCodeTv = finder.findRequiredViewAsType(source, R.id.errorCodeTv, "field 'errorCodeTv'", TextView.class);
      // The back-home button is only a click target, so it is held here and not in the activity.
      backHomeView = finder.findRequiredView(source, R.id.backHomeBtn, "method 'onClick'");
      backHomeView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // Captured before super.unbind() so the fields are cleared on this activity whatever the
      // base does with its own reference.
      T target = this.target;

      super.unbind();

      target.resultTv = null;
      target.errorCodeTv = null;
      backHomeView.setOnClickListener(null);
      backHomeView = null;
    }
  }
}
