/*
 * Binds the fragment's accountRv field to the required RecyclerView with id accountRv, in addition
 * to what the base fragment binder binds, and sets it back to null on unbind.
 */
package com.norvelio.managecloud.ui.setting.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class NextLevelPermissonFragment$$ViewBinder<T extends com.norvelio.managecloud.ui.setting.fragment.NextLevelPermissonFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.managecloud.ui.setting.fragment.NextLevelPermissonFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // This is the required lookup, so a layout without accountRv fails when binding instead of
      // leaving the field null.
      target.accountRv = finder.findRequiredViewAsType(source, R.id.accountRv, "field 'accountRv'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.accountRv = null;
    }
  }
}
