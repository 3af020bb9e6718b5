/*
 * Butter Knife binding for GetBackPwdActivity: the parent binder's work runs first, then step_view
 * is looked up, and unbind clears it after the parent unbinds.
 */
package com.norvelio.managecloud.ui.account.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.githang.stepview.StepView;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseActivity$$ViewBinder;

public class GetBackPwdActivity$$ViewBinder<T extends GetBackPwdActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GetBackPwdActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws if R.id.step_view is absent from the layout or isn't a
      // StepView, so the layout must provide it.
      target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
    }

    @Override public void unbind() {
      // The target is kept in a local so step_view can still be cleared after the parent's unbind
      // has run.
      T target = this.target;

      super.unbind();

      target.step_view = null;
    }
  }
}
