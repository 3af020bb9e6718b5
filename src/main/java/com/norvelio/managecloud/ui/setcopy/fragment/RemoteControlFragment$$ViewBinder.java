/*
 * Binds RemoteControlFragment's RecyclerView field from its layout after the parent binder has
 * bound its own views, and clears that field again on unbind.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class RemoteControlFragment$$ViewBinder<T extends RemoteControlFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RemoteControlFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.remoteControlRv = finder.findRequiredViewAsType(source, R.id.remoteControlRv, "field 'remoteControlRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      // Copied before super.unbind() because the parent may drop its reference. The local copy
      // keeps the fragment reachable for clearing the field.
      T target = this.target;
      super.unbind();

      target.remoteControlRv = null;
    }
  }
}
