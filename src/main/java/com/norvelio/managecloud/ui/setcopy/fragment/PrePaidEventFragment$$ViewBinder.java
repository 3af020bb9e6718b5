/*
 * Binds the fragment's single list view. On bind it runs the base binder, then looks up the
 * RecyclerView with the prePaidEventRv id in the given source and stores it on the target; on
 * unbind it clears that field after the base unbind has run.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class PrePaidEventFragment$$ViewBinder<T extends PrePaidEventFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PrePaidEventFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails, naming this field, if the layout has no such view or it is
      // not a RecyclerView.
      target.prePaidEventRv = finder.findRequiredViewAsType(source, R.id.prePaidEventRv, "field 'prePaidEventRv'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.prePaidEventRv = null;
    }
  }
}
