/*
 * Binds the views of a PrePaidManageFragment layout to its fields and sends clicks on both buttons
 * to its onClick. After the parent binder has run, the InnerUnbinder constructor looks up every
 * view, and unbind reverses this. unbind first runs the parent unbind, then nulls the fragment
 * fields, and last detaches the listeners through the two button views it kept. Each id is looked
 * up as required, so a layout without one of them fails at bind time instead of leaving a null
 * field.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class PrePaidManageFragment$$ViewBinder<T extends PrePaidManageFragment> extends MyBaseFragment$$ViewBinder<T> {
  /**
   * The returned unbinder is the only handle for releasing the views, so the caller must keep it
   * and call unbind when the fragment's view goes away.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PrePaidManageFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept apart from target.chargeDetailsBtn so unbind can still reach the view to remove its
     * listener after the fragment field has been set to null.
     */
    private View chargeDetailsBtnView;

    private View settlementBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // The description string is only used in the error raised when the id is absent from the
      // inflated layout.
      view = finder.findRequiredView(source, R.id.chargeDetailsBtn, "field 'chargeDetailsBtn' and method 'onClick'");
      target.chargeDetailsBtn = finder.castView(view, R.id.chargeDetailsBtn, "field 'chargeDetailsBtn'");
      chargeDetailsBtnView = view;
      // The debouncing listener ignores repeat taps in quick succession. Both buttons call the
      // same onClick, which picks its branch by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.settlementBtn, "field 'settlementBtn' and method 'onClick'");
      target.settlementBtn = finder.castView(view, R.id.settlementBtn, "field 'settlementBtn'");
      settlementBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The remaining views are only assigned to fields. They get no listeners, so unbind has
      // nothing to detach for them.
      target.chargeLayout = finder.findRequiredViewAsType(source, R.id.chargeLayout, "field 'chargeLayout'", LinearLayout.class);
      target.expensesEdTv = finder.findRequiredViewAsType(source, R.id.expensesEdTv, "field 'expensesEdTv'", EditText.class);
      target.descriptionEdtv = finder.findRequiredViewAsType(source, R.id.descriptionEdtv, "field 'descriptionEdtv'", EditText.class);
      target.positionAndName = finder.findRequiredViewAsType(source, R.id.positionAndName, "field 'positionAndName'", TextView.class);
      target.electricitFeeTv = finder.findRequiredViewAsType(source, R.id.electricitFeeTv, "field 'electricitFeeTv'", TextView.class);
      target.deviceNumTv = finder.findRequiredViewAsType(source, R.id.deviceNumTv, "field 'deviceNumTv'", TextView.class);
      target.billingCycleTv = finder.findRequiredViewAsType(source, R.id.billingCycleTv, "field 'billingCycleTv'", TextView.class);
      target.lastDegreeTv = finder.findRequiredViewAsType(source, R.id.lastDegreeTv, "field 'lastDegreeTv'", TextView.class);
      target.currentDegreeTv = finder.findRequiredViewAsType(source, R.id.currentDegreeTv, "field 'currentDegreeTv'", TextView.class);
      target.electricityRateTv = finder.findRequiredViewAsType(source, R.id.electricityRateTv, "field 'electricityRateTv'", TextView.class);
      target.lastChargesAccountTv = finder.findRequiredViewAsType(source, R.id.lastChargesAccountTv, "field 'lastChargesAccountTv'", TextView.class);
      target.lastoperatAccountTv = finder.findRequiredViewAsType(source, R.id.lastoperatAccountTv, "field 'lastoperatAccountTv'", TextView.class);
      target.currentAccountTv = finder.findRequiredViewAsType(source, R.id.currentAccountTv, "field 'currentAccountTv'", TextView.class);
      target.totalAmountTv = finder.findRequiredViewAsType(source, R.id.totalAmountTv, "field 'totalAmountTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Copied before super.unbind(), since the parent may clear its own reference. The local copy
      // keeps the fragment reachable for the nulling below.
      T target = this.target;
      super.unbind();

      target.chargeDetailsBtn = null;
      target.settlementBtn = null;
      target.chargeLayout = null;
      target.expensesEdTv = null;
      target.descriptionEdtv = null;
      target.positionAndName = null;
      target.electricitFeeTv = null;
      target.deviceNumTv = null;
      target.billingCycleTv = null;
      target.lastDegreeTv = null;
      target.currentDegreeTv = null;
      target.electricityRateTv = null;
      target.lastChargesAccountTv = null;
      target.lastoperatAccountTv = null;
      target.currentAccountTv = null;
      target.totalAmountTv = null;

      // Removing the listeners stops the buttons from holding the fragment through the anonymous
      // listeners that capture target.
      chargeDetailsBtnView.setOnClickListener(null);
      chargeDetailsBtnView = null;
      settlementBtnView.setOnClickListener(null);
      settlementBtnView = null;
    }
  }
}
