/*
 * Connects the start page's login and sign-up buttons to StartPageActivity.onClick. bind creates
 * an InnerUnbinder. Its constructor first lets the base binder bind the inherited views, then
 * looks up each button and gives it a debounced listener, so a rapid double tap fires once. unbind
 * undoes both layers, base first.
 */
package com.norvelio.managecloud.ui.account.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseActivity$$ViewBinder;

public class StartPageActivity$$ViewBinder<T extends StartPageActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StartPageActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    private View loginView;

    private View signUpView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredView fails at bind time if the inflated layout has no view with this id. The
      // text names this binding in that error.
      loginView = finder.findRequiredView(source, R.id.startLoginBtn, "method 'onClick'");
      loginView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      signUpView = finder.findRequiredView(source, R.id.startSignUpBtn, "method 'onClick'");
      signUpView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      super.unbind();

      // Each listener is cleared before its reference is dropped, so the button no longer holds a
      // listener that holds the activity.
      loginView.setOnClickListener(null);
      loginView = null;
      signUpView.setOnClickListener(null);
      signUpView = null;
    }
  }
}
