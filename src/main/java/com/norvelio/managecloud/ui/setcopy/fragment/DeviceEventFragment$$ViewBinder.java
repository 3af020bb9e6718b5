/*
 * Stores DeviceEventFragment's tab strip and page container in its tabLayout and viewPager fields
 * and sets both back to null on unbind, after the parent binder has done the same for the base
 * fragment's views.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class DeviceEventFragment$$ViewBinder<T extends DeviceEventFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeviceEventFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Both lookups are required: the layout must have an XTabLayout with id tabLayout and a
      // ViewPager with id viewPager, or binding throws.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
