/*
 * Binds and releases the latest-bill fragment's views with Butter Knife. bind returns an
 * InnerUnbinder, whose constructor lets the base binder bind its views first and then finds
 * thirteen views in source by id, storing each in the matching fragment field. unbind reverses
 * this: the base unbind runs first, then those fields are nulled.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class LatestBillFragment$$ViewBinder<T extends LatestBillFragment>
    extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller keeps the returned unbinder and calls unbind() on it when the fragment's views go
    // away. The binding itself happens inside the constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LatestBillFragment> extends
      MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // Runs before the lookups below so the base fragment's own views are bound first.
      super(target, finder, source);

      // findRequiredViewAsType fails when the layout has no view with this id or the view is not a
      // RecyclerView. The quoted text names the field in that error.
      target.historyRv = finder.findRequiredViewAsType(source, R.id.historyRv, "field 'historyRv'", RecyclerView.class);
      target.deviceNumTv = finder.findRequiredViewAsType(source, R.id.deviceNumTv, "field 'deviceNumTv'", TextView.class);
      target.deviceNameTv = finder.findRequiredViewAsType(source, R.id.deviceNameTv, "field 'deviceNameTv'", TextView.class);
      target.thisStartDegreeTv = finder.findRequiredViewAsType(source, R.id.thisStartDegreeTv, "field 'thisStartDegreeTv'", TextView.class);
      target.thisEndDegreeTv = finder.findRequiredViewAsType(source, R.id.thisEndDegreeTv, "field 'thisEndDegreeTv'", TextView.class);
      target.electricityRateTv = finder.findRequiredViewAsType(source, R.id.electricityRateTv, "field 'electricityRateTv'", TextView.class);
      target.thisElectricityTv = finder.findRequiredViewAsType(source, R.id.thisElectricityTv, "field 'thisElectricityTv'", TextView.class);
      target.additionalFeesTv = finder.findRequiredViewAsType(source, R.id.additionalFeesTv, "field 'additionalFeesTv'", TextView.class);
      target.costDescriptionTv = finder.findRequiredViewAsType(source, R.id.costDescriptionTv, "field 'costDescriptionTv'", TextView.class);
      target.feeDeductionAccountTv = finder.findRequiredViewAsType(source, R.id.feeDeductionAccountTv, "field 'feeDeductionAccountTv'", TextView.class);
      target.operationAccountTv = finder.findRequiredViewAsType(source, R.id.operationAccountTv, "field 'operationAccountTv'", TextView.class);
      target.billTime = finder.findRequiredViewAsType(source, R.id.billTime, "field 'billTime'", TextView.class);
      target.billMoney = finder.findRequiredViewAsType(source, R.id.billMoney, "field 'billMoney'", TextView.class);
    }

    @Override public void unbind() {
      // Read into a local before super.unbind() so the fields can still be cleared even if the
      // base unbind drops its target reference.
      T target = this.target;

      super.unbind();

      // Nulling the fields stops the fragment from holding views after unbind. Any use of them
      // afterwards throws NullPointerException.
      target.historyRv = null;
      target.deviceNumTv = null;
      target.deviceNameTv = null;
      target.thisStartDegreeTv = null;
      target.thisEndDegreeTv = null;
      target.electricityRateTv = null;
      target.thisElectricityTv = null;
      target.additionalFeesTv = null;
      target.costDescriptionTv = null;
      target.feeDeductionAccountTv = null;
      target.operationAccountTv = null;
      target.billTime = null;
      target.billMoney = null;
    }
  }
}
