/*
 * Binds the sign-up completion fragment's step view and complete text view after the parent
 * binding, and nulls both after the parent's unbind. No click listener is set here; the fragment
 * attaches its own.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.githang.stepview.StepView;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class SignUpCompleteFragment$$ViewBinder<T extends SignUpCompleteFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SignUpCompleteFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
      target.complete = finder.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
    }

    @Override
    public void unbind() {
      // Captured before super.unbind so the fields can still be cleared if the parent drops its
      // reference.
      T target = this.target;
      super.unbind();
      target.step_view = null;
      target.complete = null;
    }
  }
}
