/*
 * Binds HomeActivity's drawer layout and drawer list into its fields after the base bindings and
 * nulls them on unbind. The activity sets up the list's adapter and clicks itself, so no listeners
 * are held here.
 */
package com.norvelio.managecloud.ui.home.activity;

import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseActivity$$ViewBinder;

public class HomeActivity$$ViewBinder<T extends HomeActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
      target.drawerList = finder.findRequiredViewAsType(source, R.id.drawerList, "field 'drawerList'", ListView.class);
    }

    @Override public void unbind() {
      // Captured before super.unbind() so both fields are cleared on this activity whatever the
      // base does with its own reference.
      T target = this.target;

      super.unbind();

      target.drawerLayout = null;
      target.drawerList = null;
    }
  }
}
