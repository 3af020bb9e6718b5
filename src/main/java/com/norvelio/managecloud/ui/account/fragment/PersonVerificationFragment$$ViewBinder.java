/*
 * Binds the identity-verification form's views into the fragment's fields. It also routes clicks
 * on the company-list view and the submit view to the fragment's onClick. bind returns an
 * InnerUnbinder whose constructor looks up each view through the Finder after the base bindings.
 * unbind clears the base first, then nulls the five fields and detaches both click listeners. The
 * two click views are stored only so that unbind can reach them.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class PersonVerificationFragment$$ViewBinder<T extends PersonVerificationFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PersonVerificationFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Held only so unbind can detach this view's listener; set to null afterwards.
     */
    private View companyListView;

    private View submitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.nameTxInputLayout = finder.findRequiredViewAsType(source, R.id.nameTxInputLayout, "field 'nameTxInputLayout'", TextInputLayout.class);
      target.idCardTxInputLayout = finder.findRequiredViewAsType(source, R.id.idCardTxInputLayout, "field 'idCardTxInputLayout'", TextInputLayout.class);
      // The selected company's name is written into this field by the fragment's picker.
      target.selectCompanyName = finder.findRequiredViewAsType(source, R.id.selectCompanyName, "field 'selectCompanyName'", EditText.class);
      target.trueNameEdTv = finder.findRequiredViewAsType(source, R.id.trueNameEdTv, "field 'trueNameEdTv'", EditText.class);
      target.idCardEdTv = finder.findRequiredViewAsType(source, R.id.idCardEdTv, "field 'idCardEdTv'", EditText.class);
      // The company-list view is not stored on the fragment; it is looked up only to receive
      // clicks.
      View view = finder.findRequiredView(source, R.id.companyList, "method 'onClick'");
      companyListView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap opens
      // one picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.submitBtn, "method 'onClick'");
      submitView = view;
      // Debounced like the company-list view, so a rapid double tap on submit reaches onClick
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
      // Captured before super.unbind() so the field clears below act on this fragment whatever the
      // base does to this.target.
      final T target = this.target;
      super.unbind();

      target.nameTxInputLayout = null;
      target.idCardTxInputLayout = null;
      target.selectCompanyName = null;
      target.trueNameEdTv = null;
      target.idCardEdTv = null;

      companyListView.setOnClickListener(null);
      companyListView = null;

      submitView.setOnClickListener(null);
      submitView = null;
    }
  }
}
