/*
 * Binds the model-tree fragment's one RecyclerView field after the base binder's views, and nulls
 * it again on unbind once the base unbind has run.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class ModelTreeFragment$$ViewBinder<T extends ModelTreeFragment>
    extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModelTreeFragment> extends
      MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Fails with an error naming 'modelRv' if the layout lacks that id or the view there is not
      // a RecyclerView.
      target.modelRv = finder.findRequiredViewAsType(source, R.id.modelRv, "field 'modelRv'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.modelRv = null;
    }
  }
}
