package com.norvelio.managecloud.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds the optional toolbar views of a MySwipeBackBaseFragment, the same way as for
 * MyBaseFragment.
 */
public class MySwipeBackBaseFragment$$ViewBinder<T extends MySwipeBackBaseFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  public static class InnerUnbinder<T extends MySwipeBackBaseFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
    }
  }
}
