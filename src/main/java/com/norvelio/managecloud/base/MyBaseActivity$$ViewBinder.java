/*
 * Wires the toolbar views of a MyBaseActivity into its fields and sends their clicks to
 * onClickToolBar, and unbind reverses both steps. bind hands all the work to InnerUnbinder. Its
 * constructor looks up each view by id in the source, writes it to the target, and gives every
 * view it finds a debounced listener. Each lookup is optional, so a layout without a given toolbar
 * id binds without error and leaves that field null.
 */
package com.norvelio.managecloud.base;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvelio.managecloud.R;

public class MyBaseActivity$$ViewBinder<T extends MyBaseActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  public static class InnerUnbinder<T extends MyBaseActivity> implements Unbinder {
    /**
     * A non-null target means the bindings are live; unbind sets it to null, which also marks this
     * instance as spent.
     */
    protected T target;

    private View leftView;

    private View centerView;

    private View rightView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Missing ids yield null here rather than an exception, which is why the matching fields in
      // MyBaseActivity are @Nullable.
      target.toolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view = finder.findOptionalView(source, R.id.toolbar_left);
      target.leftView = view;
      if (view != null) {
        // The view is remembered only when a listener was attached, so unbind detaches listeners
        // only from views that received one.
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickToolBar(p0);
          }
        });
      }
      view = finder.findOptionalView(source, R.id.toolbar_center);
      target.centerView = view;
      if (view != null) {
        centerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickToolBar(p0);
          }
        });
      }
      view = finder.findOptionalView(source, R.id.toolbar_right);
      target.rightView = view;
      if (view != null) {
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickToolBar(p0);
          }
        });
      }
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind on the same instance throws here, because the last step below clears
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.leftView = null;
      target.centerView = null;
      target.rightView = null;

      if (leftView != null) {
        leftView.setOnClickListener(null);
        leftView = null;
      }
      if (centerView != null) {
        centerView.setOnClickListener(null);
        centerView = null;
      }
      if (rightView != null) {
        rightView.setOnClickListener(null);
        rightView = null;
      }

      this.target = null;
    }
  }
}
