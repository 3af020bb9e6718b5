/*
 * Binds the company verification fragment's views and click handlers from a view source, and
 * releases them again on unbind. bind hands the work to a new InnerUnbinder. Its constructor first
 * lets the base binder bind its own views, then looks up each required view by id and stores it in
 * the fragment's field. It also gives the file-choice view and the submit view debounced click
 * listeners that forward to the fragment's onClick. unbind clears every field it set and detaches
 * both listeners, so it is the required counterpart once the fragment's view goes away.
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

public class CompanyVerificationFragment$$ViewBinder<T extends CompanyVerificationFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call creates a fresh unbinder, and that unbinder owns the listeners attached
    // during this binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CompanyVerificationFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * The unbinder keeps both clickable views so unbind can detach their listeners; the submit
     * button has no fragment field that could be used for this instead.
     */
    private View choiceFileTvView;

    private View submitBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.companyNameTxInputLayout = finder.findRequiredViewAsType(source, R.id.companyNameTxInputLayout, "field 'companyNameTxInputLayout'", TextInputLayout.class);
      target.compAddTxInputLayout = finder.findRequiredViewAsType(source, R.id.compAddTxInputLayout, "field 'compAddTxInputLayout'", TextInputLayout.class);
      target.compCorporationTxInputLayout = finder.findRequiredViewAsType(source, R.id.compCorporationTxInputLayout, "field 'compCorporationTxInputLayout'", TextInputLayout.class);
      target.companyTaxNumTxInputLayout = finder.findRequiredViewAsType(source, R.id.companyTaxNumTxInputLayout, "field 'companyTaxNumTxInputLayout'", TextInputLayout.class);
      target.companyNameEdTv = finder.findRequiredViewAsType(source, R.id.companyNameEdTv, "field 'companyNameEdTv'", EditText.class);
      target.compAddEdTv = finder.findRequiredViewAsType(source, R.id.compAddEdTv, "field 'compAddEdTv'", EditText.class);
      target.compCorporationEdTv = finder.findRequiredViewAsType(source, R.id.compCorporationEdTv, "field 'compCorporationEdTv'", EditText.class);
      target.companyTaxNumEdTv = finder.findRequiredViewAsType(source, R.id.companyTaxNumEdTv, "field 'companyTaxNumEdTv'", EditText.class);
      View view;
      // One required lookup serves both the field and the click listener, and the description
      // string names both uses for the error a missing view would raise.
      view = finder.findRequiredView(source, R.id.choiceFileTv, "field 'choiceFileTv' and method 'onClick'");
      target.choiceFileTv = finder.castView(view, R.id.choiceFileTv, "field 'choiceFileTv'");
      choiceFileTvView = view;
      // The debouncing listener filters rapid repeat clicks, so a quick double tap does not open
      // two pickers or start two submissions.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.fileName = finder.findRequiredViewAsType(source, R.id.fileNameTv, "field 'fileName'", TextView.class);
      // The submit button is looked up only to attach the listener; it is never stored on the
      // fragment.
      view = finder.findRequiredView(source, R.id.submitBtn, "method 'onClick'");
      submitBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is captured before the base unbinds, so the fields below can still be cleared
      // afterwards.
      T target = this.target;
      super.unbind();

      target.companyNameTxInputLayout = null;
      target.compAddTxInputLayout = null;
      target.compCorporationTxInputLayout = null;
      target.companyTaxNumTxInputLayout = null;
      target.companyNameEdTv = null;
      target.compAddEdTv = null;
      target.compCorporationEdTv = null;
      target.companyTaxNumEdTv = null;
      target.choiceFileTv = null;
      target.fileName = null;

      // Detaching the listeners stops the views from holding the fragment through the anonymous
      // classes that reference the target.
      choiceFileTvView.setOnClickListener(null);
      choiceFileTvView = null;
      submitBtnView.setOnClickListener(null);
      submitBtnView = null;
    }
  }
}
