/*
 * Attaches PrePaidSettingFragment's input layouts, text fields and save button to its fields,
 * after the base binder has handled the base fragment's views. It also routes taps on the save
 * button to the fragment's onClick. bind only creates an InnerUnbinder, whose constructor does
 * every lookup. Its unbind clears the same fields and removes the button's listener. Every lookup
 * is required, so a layout missing any of these ids fails at bind time instead of leaving a field
 * null.
 */
package com.norvelio.managecloud.ui.setting.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class PrePaidSettingFragment$$ViewBinder<T extends com.norvelio.managecloud.ui.setting.fragment.PrePaidSettingFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.managecloud.ui.setting.fragment.PrePaidSettingFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Keeps the save button as a plain View so unbind can still remove its listener after
     * target.saveBtn has been set to null.
     */
    private View saveBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The base binder binds MyBaseFragment's own views before the ones below.
      super(target, finder, source);

      target.publicAccountsInputLayout = finder.findRequiredViewAsType(source, R.id.publicAccountsInputLayout, "field 'publicAccountsInputLayout'", TextInputLayout.class);
      target.merchantsInputLayout = finder.findRequiredViewAsType(source, R.id.merchantsInputLayout, "field 'merchantsInputLayout'", TextInputLayout.class);
      target.secretKeyInputLayout = finder.findRequiredViewAsType(source, R.id.secretKeyInputLayout, "field 'secretKeyInputLayout'", TextInputLayout.class);
      target.publicAccountsEdTv = finder.findRequiredViewAsType(source, R.id.publicAccountsEdTv, "field 'publicAccountsEdTv'", EditText.class);
      target.merchantsEdTv = finder.findRequiredViewAsType(source, R.id.merchantsEdTv, "field 'merchantsEdTv'", EditText.class);
      target.secretKeyEdTv = finder.findRequiredViewAsType(source, R.id.secretKeyEdTv, "field 'secretKeyEdTv'", EditText.class);
      // The description names both the field and the method, so a missing view's error points at
      // both uses of this id.
      View view = finder.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
      target.saveBtn = finder.castView(view, R.id.saveBtn, "field 'saveBtn'");
      saveBtnView = view;
      // The debouncing listener ignores rapid repeat taps, so a double tap reaches onClick only
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local first so the fields can still be cleared whatever super.unbind() does
      // with this.target.
      T target = this.target;

      super.unbind();
      target.publicAccountsInputLayout = null;
      target.merchantsInputLayout = null;
      target.secretKeyInputLayout = null;
      target.publicAccountsEdTv = null;
      target.merchantsEdTv = null;
      target.secretKeyEdTv = null;
      target.saveBtn = null;

      // Removing the listener drops the anonymous class's reference to the fragment, so the button
      // no longer holds on to it.
      saveBtnView.setOnClickListener(null);
      saveBtnView = null;
    }
  }
}
