/*
 * Binds TreePermissionActivity's container, add button and two text views on top of the base
 * activity's bindings, and routes button clicks to the activity's onClick. InnerUnbinder keeps the
 * button view so that unbind can detach its listener after nulling the activity's fields.
 */
package com.norvelio.managecloud.ui.setting.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;

public class TreePermissionActivity$$ViewBinder<T extends com.norvelio.managecloud.ui.setting.activity.TreePermissionActivity> extends com.norvelio.managecloud.base.MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.managecloud.ui.setting.activity.TreePermissionActivity> extends com.norvelio.managecloud.base.MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    private View addPermissionBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.viewGroup = finder.findRequiredViewAsType(source, R.id.container, "field 'viewGroup'", ViewGroup.class);
      View view;
      // One lookup serves both the field and the click handler, which is why the error text names
      // both.
      view = finder.findRequiredView(source, R.id.addPermissionBtn, "field 'addPermissionBtn' and method 'onClick'");
      target.addPermissionBtn = finder.castView(view, R.id.addPermissionBtn, "field 'addPermissionBtn'");
      // Kept only so unbind can remove the click listener later.
      addPermissionBtnView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
      // handled, so a fast double tap calls target.onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.powerTypeName = finder.findRequiredViewAsType(source, R.id.powerTypeName, "field 'powerTypeName'", TextView.class);
      target.notDeviceHintTv = finder.findRequiredViewAsType(source, R.id.notDeviceHintTv, "field 'notDeviceHintTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.viewGroup = null;
      target.addPermissionBtn = null;
      target.powerTypeName = null;
      target.notDeviceHintTv = null;

      // Detaching the listener stops the button from calling into the activity after unbind.
      addPermissionBtnView.setOnClickListener(null);
      addPermissionBtnView = null;
    }
  }
}
