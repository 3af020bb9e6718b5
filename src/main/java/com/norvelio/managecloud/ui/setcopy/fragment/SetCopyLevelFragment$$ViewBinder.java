/*
 * Binds the list view of SetCopyLevelFragment on top of whatever the base fragment binder sets up,
 * and clears it again on unbind. bind hands all work to InnerUnbinder, whose constructor runs the
 * base binding first and then looks up this fragment's RecyclerView.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;

public class SetCopyLevelFragment$$ViewBinder<T extends com.norvelio.managecloud.ui.setcopy.fragment.SetCopyLevelFragment> extends com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.managecloud.ui.setcopy.fragment.SetCopyLevelFragment> extends com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // The required lookup fails at bind time if the layout has no articleRecyclerView, so the
      // fragment never runs with this field unset.
      target.article_recyclerView = finder.findRequiredViewAsType(source, R.id.articleRecyclerView, "field 'article_recyclerView'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.article_recyclerView = null;
    }
  }
}
