/*
 * Binds the fragment's permissionRv list and notDeviceHintTv text view to the required views with
 * those ids, in addition to what the base fragment binder binds. On unbind the base binder
 * releases its views first, and then both fields are set back to null.
 */
package com.norvelio.managecloud.ui.setting.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class PersonPermissionFragment$$ViewBinder<T extends com.norvelio.managecloud.ui.setting.fragment.PersonPermissionFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.managecloud.ui.setting.fragment.PersonPermissionFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.permissionRv = finder.findRequiredViewAsType(source, R.id.permissionRv, "field 'permissionRv'", RecyclerView.class);
      // Both lookups are required ones, so a layout missing either id fails when binding rather
      // than leaving a field null.
      target.notDeviceHintTv = finder.findRequiredViewAsType(source, R.id.notDeviceHintTv, "field 'notDeviceHintTv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      // Cleared after the base unbind, in the same order they were bound.
      target.permissionRv = null;
      target.notDeviceHintTv = null;
    }
  }
}
