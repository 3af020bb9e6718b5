/*
 * Binds the verification fragment's layout to its view fields and routes clicks to its single
 * onClick handler, then undoes both on unbind. The constructor runs the base binder's constructor
 * first. It then looks up each view by id in source through the Finder and casts it to the field's
 * type. For each of the seven clickable views it sets a DebouncingOnClickListener that forwards to
 * target.onClick and keeps the view in a private field. unbind clears the fragment's fields and
 * then uses those stored views to detach the listeners, so it expects a completed constructor.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.githang.stepview.StepView;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

@SuppressWarnings("ALL")
public class AccountVerificationFragment$$ViewBinder<T extends AccountVerificationFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The binding work happens in the InnerUnbinder constructor, so the returned object is
        // both the result of binding and the handle that later reverses it.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Extends the base fragment's unbinder so that fields declared in the base fragment are bound
     * and released by the parent before or alongside the ones here.
     */
    protected static class InnerUnbinder<T extends AccountVerificationFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * These seven fields hold the clickable views only so unbind can remove their listeners;
         * the fragment's own fields are cleared separately.
         */
        private View personBtnView;
        private View companyBtnView;
        private View notBtnView;
        private View verificaNextView;
        private View choiceFileTvView;
        private View previousTvView;
        /**
         * companyListView has no matching fragment field, so this is the only reference the binder
         * keeps to it.
         */
        private View companyListView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            // The parent constructor runs first and binds the base fragment's views from the same
            // source.
            super(target, finder, source);

            // One local is reused for every clickable view, since each view must be both cast into
            // a field and given a listener.
            View view;
            // Required lookups by id; the quoted description names the field and is used in the
            // error reported when the id is not found in source.
            target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
            target.nameTxInputLayout = finder.findRequiredViewAsType(source, R.id.nameTxInputLayout, "field 'nameTxInputLayout'", TextInputLayout.class);
            target.idCardTxInputLayout = finder.findRequiredViewAsType(source, R.id.idCardTxInputLayout, "field 'idCardTxInputLayout'", TextInputLayout.class);
            target.companyNameTxInputLayout = finder.findRequiredViewAsType(source, R.id.companyNameTxInputLayout, "field 'companyNameTxInputLayout'", TextInputLayout.class);
            target.compAddTxInputLayout = finder.findRequiredViewAsType(source, R.id.compAddTxInputLayout, "field 'compAddTxInputLayout'", TextInputLayout.class);
            target.compPhoneTxInputLayout = finder.findRequiredViewAsType(source, R.id.compPhoneTxInputLayout, "field 'compPhoneTxInputLayout'", TextInputLayout.class);
            target.compCorporationTxInputLayout = finder.findRequiredViewAsType(source, R.id.compCorporationTxInputLayout, "field 'compCorporationTxInputLayout'", TextInputLayout.class);
            target.companyTaxNumTxInputLayout = finder.findRequiredViewAsType(source, R.id.companyTaxNumTxInputLayout, "field 'companyTaxNumTxInputLayout'", TextInputLayout.class);
            target.personVerCtLayout = finder.findRequiredViewAsType(source, R.id.personVerCtLayout, "field 'personVerCtLayout'", LinearLayout.class);
            target.companyVerCtLayout = finder.findRequiredViewAsType(source, R.id.companyVerCtLayout, "field 'companyVerCtLayout'", LinearLayout.class);
            target.notVerCtLayout = finder.findRequiredViewAsType(source, R.id.notVerCtLayout, "field 'notVerCtLayout'", LinearLayout.class);
            // A clickable view is fetched untyped first because the same instance gets the
            // listener; castView then turns it into the field's RadioButton type.
            view = finder.findRequiredView(source, R.id.personBtn, "field 'personBtn' and method 'onClick'");
            target.personBtn = finder.castView(view, R.id.personBtn, "field 'personBtn'");
            // Stored before the listener is attached so unbind can detach it later.
            personBtnView = view;
            // Each listener forwards to the same onClick, which picks the action from the clicked
            // view's id; the debouncing wrapper drops a repeat click that arrives before the
            // previous one has been handled.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.companyBtn, "field 'companyBtn' and method 'onClick'");
            target.companyBtn = finder.castView(view, R.id.companyBtn, "field 'companyBtn'");
            companyBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.notBtn, "field 'notBtn' and method 'onClick'");
            target.notBtn = finder.castView(view, R.id.notBtn, "field 'notBtn'");
            notBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.verificaNext, "field 'verificaNext' and method 'onClick'");
            target.verificaNext = finder.castView(view, R.id.verificaNext, "field 'verificaNext'");
            verificaNextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // The form fields are plain lookups with no listener; their focus listeners are set by
            // the fragment itself.
            target.trueNameEdTv = finder.findRequiredViewAsType(source, R.id.trueNameEdTv, "field 'trueNameEdTv'", EditText.class);
            target.idCardEdTv = finder.findRequiredViewAsType(source, R.id.idCardEdTv, "field 'idCardEdTv'", EditText.class);
            target.companyNameEdTv = finder.findRequiredViewAsType(source, R.id.companyNameEdTv, "field 'companyNameEdTv'", EditText.class);
            target.compAddEdTv = finder.findRequiredViewAsType(source, R.id.compAddEdTv, "field 'compAddEdTv'", EditText.class);
            target.compPhoneEdTv = finder.findRequiredViewAsType(source, R.id.compPhoneEdTv, "field 'compPhoneEdTv'", EditText.class);
            target.compCorporationEdTv = finder.findRequiredViewAsType(source, R.id.compCorporationEdTv, "field 'compCorporationEdTv'", EditText.class);
            target.selectCompanyName = finder.findRequiredViewAsType(source, R.id.selectCompanyName, "field 'selectCompanyName'", EditText.class);
            target.companyTaxNumEdTv = finder.findRequiredViewAsType(source, R.id.companyTaxNumEdTv, "field 'companyTaxNumEdTv'", EditText.class);
            view = finder.findRequiredView(source, R.id.choiceFileTv, "field 'choiceFileTv' and method 'onClick'");
            target.choiceFileTv = finder.castView(view, R.id.choiceFileTv, "field 'choiceFileTv'");
            choiceFileTvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // The field is named fileName but bound to R.id.fileNameTv; the description string
            // follows the field name.
            target.fileName = finder.findRequiredViewAsType(source, R.id.fileNameTv, "field 'fileName'", TextView.class);
            view = finder.findRequiredView(source, R.id.previousTv, "field 'previousTv' and method 'onClick'");
            target.previousTv = finder.castView(view, R.id.previousTv, "field 'previousTv'");
            previousTvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // Only a click handler is wired here; the description mentions just the method because
            // no field receives this view.
            view = finder.findRequiredView(source, R.id.companyList, "method 'onClick'");
            companyListView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        /**
         * Releases everything the constructor set, so the fragment holds no view references after
         * its views go away.
         */
        @Override public void unbind() {
            // The target is read into a local before super.unbind runs, so the clearing below uses
            // the reference held on entry whatever the parent does with its own field.
            T target = this.target;
            super.unbind();

            // Every field set in the constructor is set back to null here, in the same order.
            target.step_view = null;
            target.nameTxInputLayout = null;
            target.idCardTxInputLayout = null;
            target.companyNameTxInputLayout = null;
            target.compAddTxInputLayout = null;
            target.compPhoneTxInputLayout = null;
            target.compCorporationTxInputLayout = null;
            target.companyTaxNumTxInputLayout = null;
            target.personVerCtLayout = null;
            target.companyVerCtLayout = null;
            target.notVerCtLayout = null;
            target.personBtn = null;
            target.companyBtn = null;
            target.notBtn = null;
            target.verificaNext = null;
            target.trueNameEdTv = null;
            target.idCardEdTv = null;
            target.companyNameEdTv = null;
            target.compAddEdTv = null;
            target.compPhoneEdTv = null;
            target.compCorporationEdTv = null;
            target.selectCompanyName = null;
            target.companyTaxNumEdTv = null;
            target.choiceFileTv = null;
            target.fileName = null;
            target.previousTv = null;

            // Listeners are removed through the stored views rather than the fragment's fields,
            // which are already null at this point; companyListView is handled the same way
            // although it has no fragment field.
            personBtnView.setOnClickListener(null);
            // The stored views are nulled after use, so unbind is meant to run once per binding.
            personBtnView = null;
            companyBtnView.setOnClickListener(null);
            companyBtnView = null;
            notBtnView.setOnClickListener(null);
            notBtnView = null;
            verificaNextView.setOnClickListener(null);
            verificaNextView = null;
            choiceFileTvView.setOnClickListener(null);
            choiceFileTvView = null;
            previousTvView.setOnClickListener(null);
            previousTvView = null;
            companyListView.setOnClickListener(null);
            companyListView = null;
        }
    }
}
