/*
 * Binds the completion view into the fragment's completeTv field after the base bindings and
 * clears it on unbind. No click listener is attached here, because the fragment sets its own.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class ResetPwdCompleteFragment$$ViewBinder<T extends ResetPwdCompleteFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ResetPwdCompleteFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.completeTv = finder.findRequiredViewAsType(source, R.id.complete, "field 'completeTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Captured before super.unbind() so the field is cleared on this fragment whatever the base
      // does to this.target.
      final T target = this.target;
      super.unbind();

      target.completeTv = null;
    }
  }
}
