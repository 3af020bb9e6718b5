/*
 * Stores DeviceManageFragment's list view in its deviceManageRv field when bound and clears it on
 * unbind; the parent binder handles the base fragment's views first, in both steps.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class DeviceManageFragment$$ViewBinder<T extends DeviceManageFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeviceManageFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // The lookup is required: a missing R.id.deviceManageRv, or a view that is not a
      // RecyclerView, stops binding with an exception.
      target.deviceManageRv = finder.findRequiredViewAsType(source, R.id.deviceManageRv, "field 'deviceManageRv'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.deviceManageRv = null;
    }
  }
}
