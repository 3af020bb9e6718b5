/*
 * Binds the toolbar views of a MyBaseFragment, including the extra right icon, and routes their
 * clicks to onClickToolBar, while unbind undoes both. The constructor looks up toolbar, left,
 * right, right-icon and center views by id in the source, writes each to its field on the target,
 * and gives each view it finds a debounced click listener. Private copies of those views let
 * unbind remove the listeners after the target's fields are cleared. Each lookup is optional, so a
 * missing id leaves its field null without an error.
 */
package com.norvelio.managecloud.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvelio.managecloud.R;

public class MyBaseFragment$$ViewBinder<T extends MyBaseFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  public static class InnerUnbinder<T extends MyBaseFragment> implements Unbinder {
    /**
     * Non-null while bindings are live; cleared at the end of unbind.
     */
    protected T target;

    private View leftView;

    private View rightView;

    private View rightIconView;

    private View centerView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view = finder.findOptionalView(source, R.id.toolbar_left);
      target.leftView = view;
      if (view != null) {
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // All four clickable views share this entry point, and onClickToolBar tells them apart
            // by id.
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
      view = finder.findOptionalView(source, R.id.toolbar_right_icon);
      // Unlike the other views, the right icon goes through castView because its field is typed
      // ImageView rather than View.
      target.rightIcon = finder.castView(view, R.id.toolbar_right_icon, "field 'rightIcon'");
      if (view != null) {
        // Remembered only when a listener was attached, so unbind touches no other view.
        rightIconView = view;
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
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call throws, since the final step of a successful unbind nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.leftView = null;
      target.rightView = null;
      target.rightIcon = null;
      target.centerView = null;

      if (leftView != null) {
        leftView.setOnClickListener(null);
        leftView = null;
      }
      if (rightView != null) {
        rightView.setOnClickListener(null);
        rightView = null;
      }
      if (rightIconView != null) {
        rightIconView.setOnClickListener(null);
        rightIconView = null;
      }
      if (centerView != null) {
        centerView.setOnClickListener(null);
        centerView = null;
      }

      this.target = null;
    }
  }
}
