/*
 * Fills ArticleTypeFragment's articleTypeRV field with its list view when bound and clears it on
 * unbind; the parent binder handles the base fragment's views first.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class ArticleTypeFragment$$ViewBinder<T extends ArticleTypeFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ArticleTypeFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // The lookup is required: a missing R.id.articleTypeRV, or a view of another type, stops
      // binding with an exception.
      target.articleTypeRV = finder.findRequiredViewAsType(source, R.id.articleTypeRV, "field 'articleTypeRV'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.articleTypeRV = null;
    }
  }
}
