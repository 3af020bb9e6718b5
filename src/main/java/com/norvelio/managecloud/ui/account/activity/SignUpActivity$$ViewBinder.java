/*
 * Butter Knife binding for SignUpActivity: the parent binding runs first, then signUpContainer is
 * looked up, and unbind clears the field after the parent unbinds.
 */
package com.norvelio.managecloud.ui.account.activity;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseActivity$$ViewBinder;

public class SignUpActivity$$ViewBinder<T extends SignUpActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SignUpActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Throws if R.id.signUpContainer is missing from the layout or isn't a FrameLayout.
      target.signUpContainer = finder.findRequiredViewAsType(source, R.id.signUpContainer, "field 'signUpContainer'", FrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.signUpContainer = null;
    }
  }
}
