/*
 * ButterKnife binder that lets the base fragment binder run first, then fills an
 * EventMsgFragment's list and refresh layout fields from the inflated view, and clears both fields
 * again on unbind.
 */
package com.norvelio.managecloud.ui.home.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EventMsgFragment$$ViewBinder<T extends EventMsgFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EventMsgFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails if the id is missing or holds another view type, and the
      // quoted text names the field in that error.
      target.eventMsgRv = finder.findRequiredViewAsType(source, R.id.eventMsgRv, "field 'eventMsgRv'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override public void unbind() {
      // The target is read before super.unbind() so that these two fields can still be cleared
      // after the base unbinding has run.
      T target = this.target;
      super.unbind();

      target.eventMsgRv = null;
      target.refreshLayout = null;
    }
  }
}
