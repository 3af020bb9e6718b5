/*
 * Binds the prepaid-detail fragment's three text views and its pay button on top of the swipe-back
 * base binder, and routes the button's clicks to the fragment's onClick. unbind runs the base
 * unbind and then clears the fields, removing the button's listener before dropping the reference.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseFragment$$ViewBinder;

public class PrePaidDetailFragment$$ViewBinder<T extends PrePaidDetailFragment>
    extends MySwipeBackBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PrePaidDetailFragment> extends
      MySwipeBackBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.receiptTv = finder.findRequiredViewAsType(source, R.id.receiptTv, "field 'receiptTv'", TextView.class);
      target.useTv = finder.findRequiredViewAsType(source, R.id.useTv, "field 'useTv'", TextView.class);
      target.moneyTv = finder.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
      // The button is both a field and a click target, so the error text names both.
      target.paidBtn = finder.findRequiredViewAsType(source, R.id.paidBtn, "field 'paidBtn' and method 'onClick'", Button.class);
      target.paidBtn.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.receiptTv = null;
      target.useTv = null;
      target.moneyTv = null;
      // The listener is removed first because it captures the target, and the view itself may
      // outlive this binding.
      target.paidBtn.setOnClickListener(null);
      target.paidBtn = null;
    }
  }
}
