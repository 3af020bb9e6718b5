/*
 * Wires PrePaidFragment's views to its fields. After the base binder runs, it looks up the record
 * list, the bills and recharge buttons and the two text labels, and routes clicks on both buttons
 * to the target's onClick. The two button views are also kept in this unbinder, so that unbind can
 * detach their listeners after nulling every bound field on the target.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class PrePaidFragment$$ViewBinder<T extends PrePaidFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PrePaidFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View billsBtnView;

    private View rechargeBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.prePaidRv = finder.findRequiredViewAsType(source, R.id.prePaidRv, "field 'prePaidRv'", RecyclerView.class);
      View view;
      view = finder.findRequiredView(source, R.id.bills_btn, "field 'billsBtn' and method 'onClick'");
      target.billsBtn = finder.castView(view, R.id.bills_btn, "field 'billsBtn'");
      billsBtnView = view;
      // Butterknife's DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap
      // starts one action, not two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.recharge_btn, "field 'rechargeBtn' and method 'onClick'");
      target.rechargeBtn = finder.castView(view, R.id.recharge_btn, "field 'rechargeBtn'");
      rechargeBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.accountName = finder.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", TextView.class);
      target.yueTv = finder.findRequiredViewAsType(source, R.id.yueTv, "field 'yueTv'", TextView.class);
    }

    @Override public void unbind() {
      // Read before super.unbind, so the field clearing below works from a local reference
      // whatever the base does with its own.
      T target = this.target;

      super.unbind();

      target.prePaidRv = null;
      target.billsBtn = null;
      target.rechargeBtn = null;
      target.accountName = null;
      target.yueTv = null;

      // Removing the listeners drops the anonymous classes that hold the target, so the views no
      // longer keep the fragment reachable.
      billsBtnView.setOnClickListener(null);
      billsBtnView = null;
      rechargeBtnView.setOnClickListener(null);
      rechargeBtnView = null;
    }
  }
}
