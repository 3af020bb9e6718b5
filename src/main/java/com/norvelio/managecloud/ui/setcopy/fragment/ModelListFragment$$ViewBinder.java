/*
 * Binds the model-list fragment's RecyclerView and wires clicks on the notParent view to the
 * fragment's onClick. unbind clears both after the base binder's unbind.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class ModelListFragment$$ViewBinder<T extends ModelListFragment>
    extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModelListFragment> extends
      MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * The notParent view has no field in the fragment, so the binder keeps it here in order to
     * remove its listener on unbind.
     */
    private View notParentView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.modelRv = finder.findRequiredViewAsType(source, R.id.modelRv, "field 'modelRv'", RecyclerView.class);
      notParentView = finder.findRequiredView(source, R.id.notParent, "method 'onClick'");
      // DebouncingOnClickListener drops a click that arrives right after one it has just passed
      // on, so a quick double tap reaches onClick once.
      notParentView.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.modelRv = null;

      notParentView.setOnClickListener(null);
      notParentView = null;
    }
  }
}
