/*
 * Butter Knife binding for LoginActivity: it assigns the five input and button fields, then routes
 * clicks on forgetPwdTv to target.onClick. unbind reverses both steps after the parent unbinds.
 */
package com.norvelio.managecloud.ui.account.activity;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseActivity$$ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    private View forgetPwdTvView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.userNameLayout = finder.findRequiredViewAsType(source, R.id.userNameTxInputLayout, "field 'userNameLayout'", TextInputLayout.class);
      target.pwdLayout = finder.findRequiredViewAsType(source, R.id.pwdTxInputLayout, "field 'pwdLayout'", TextInputLayout.class);
      target.loginBtn = finder.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
      target.userNameEditTv = finder.findRequiredViewAsType(source, R.id.userNameEditTv, "field 'userNameEditTv'", EditText.class);
      target.pwdEditTv = finder.findRequiredViewAsType(source, R.id.pwdEditTv, "field 'pwdEditTv'", EditText.class);
      // This view is bound for its click handler only and is never stored on the activity.
      View view = finder.findRequiredView(source, R.id.forgetPwdTv, "method 'onClick'");
      forgetPwdTvView = view;
      // Butter Knife's debouncing listener drops rapid repeat clicks before they reach onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // onClick is protected in LoginActivity, so this call compiles only while the binder
          // stays in the same package.
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.userNameLayout = null;
      target.pwdLayout = null;
      target.loginBtn = null;
      target.userNameEditTv = null;
      target.pwdEditTv = null;

      // Removing the listener releases the anonymous class, which holds the activity as target.
      forgetPwdTvView.setOnClickListener(null);
      forgetPwdTvView = null;
    }
  }
}
