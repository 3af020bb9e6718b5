/*
 * Binds FillInformationFragment's form: the StepView, the five EditTexts and the getCode TextView
 * are looked up by id, type-checked and written into the fragment's fields. Clicks on getCode and
 * on the next button go to the fragment's onClick. unbind releases the base bindings first, then
 * nulls every field and detaches both listeners, so no field may be read after unbind.
 */
package com.norvelio.managecloud.ui.account.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.githang.stepview.StepView;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class FillInformationFragment$$ViewBinder<T extends FillInformationFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FillInformationFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View getCodeView;

    private View nextView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.step_view = finder.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", StepView.class);
      target.userNameEdTv = finder.findRequiredViewAsType(source, R.id.userNameEdTv, "field 'userNameEdTv'", EditText.class);
      target.pwdEdTv = finder.findRequiredViewAsType(source, R.id.pwdEdTv, "field 'pwdEdTv'", EditText.class);
      target.pwdAgainEdTv = finder.findRequiredViewAsType(source, R.id.pwdAgainEdTv, "field 'pwdAgainEdTv'", EditText.class);
      target.phoneNumEdTv = finder.findRequiredViewAsType(source, R.id.phoneNumEdTv, "field 'phoneNumEdTv'", EditText.class);
      target.verificaCodeEdTv = finder.findRequiredViewAsType(source, R.id.verificaCodeEdTv, "field 'verificaCodeEdTv'", EditText.class);
      // getCode is both a field and a click target, so the same view is stored in the fragment and
      // also kept in getCodeView for detaching later. The lookup fails if the view is absent or is
      // not a TextView.
      target.getCode = finder.findRequiredViewAsType(source, R.id.getCode, "field 'getCode' and method 'onClick'", TextView.class);
      View view = target.getCode;
      getCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The next button is only a click target, so no fragment field holds it; nextView is its
      // only reference here.
      view = finder.findRequiredView(source, R.id.fillInfoNext, "method 'onClick'");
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
      // Captured before super.unbind() so the fields below are cleared on this fragment whatever
      // the base unbind does with its own reference.
      final T target = this.target;
      super.unbind();

      target.step_view = null;
      target.userNameEdTv = null;
      target.pwdEdTv = null;
      target.pwdAgainEdTv = null;
      target.phoneNumEdTv = null;
      target.verificaCodeEdTv = null;
      target.getCode = null;

      getCodeView.setOnClickListener(null);
      getCodeView = null;
      nextView.setOnClickListener(null);
      nextView = null;
    }
  }
}
