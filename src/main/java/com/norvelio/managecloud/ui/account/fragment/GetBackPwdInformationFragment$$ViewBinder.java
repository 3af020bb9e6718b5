/*
 * Binds the password-recovery form's views into the fragment's fields and sends clicks on the
 * get-code view and the next-step view to the fragment's onClick. bind builds an InnerUnbinder,
 * and its constructor does every lookup through the Finder after the base binder has run. unbind
 * first clears the base bindings, then nulls each field and detaches both click listeners. The two
 * click views are kept in fields only so that unbind can reach them again.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class GetBackPwdInformationFragment$$ViewBinder<T extends GetBackPwdInformationFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GetBackPwdInformationFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Held only so unbind can remove this view's click listener; set to null there afterwards.
     */
    private View getCodeView;

    private View nextView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.phone_NumLayout = finder.findRequiredViewAsType(source, R.id.phone_Num, "field 'phone_NumLayout'", TextInputLayout.class);
      target.verificaTxInputLayout = finder.findRequiredViewAsType(source, R.id.verificaTextInputLayout, "field 'verificaTxInputLayout'", TextInputLayout.class);
      // One lookup serves two purposes: the view is cast into the getCode field and also becomes a
      // click source, so the error text names both uses.
      View view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
      target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'");
      getCodeView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
      // reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.phoneNumEdTv = finder.findRequiredViewAsType(source, R.id.phoneNumEdTv, "field 'phoneNumEdTv'", EditText.class);
      target.verificaCodeEdTv = finder.findRequiredViewAsType(source, R.id.verificaCodeEdTv, "field 'verificaCodeEdTv'", EditText.class);
      // This view gets no field on the fragment; it is bound only for its click.
      view = finder.findRequiredView(source, R.id.getBackInforMTNext, "method 'onClick'");
      nextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Captured before super.unbind() so the field clears below act on this fragment whatever the
      // base unbind does to this.target.
      final T target = this.target;
      super.unbind();

      target.phone_NumLayout = null;
      target.verificaTxInputLayout = null;
      target.getCode = null;
      target.phoneNumEdTv = null;
      target.verificaCodeEdTv = null;

      getCodeView.setOnClickListener(null);
      getCodeView = null;

      nextView.setOnClickListener(null);
      nextView = null;
    }
  }
}
