/*
 * Binds the views and clicks of a ModifyPhoneFragment through ButterKnife. bind creates an
 * InnerUnbinder, whose constructor first lets the MyBaseFragment binder handle the toolbar. It
 * then fills the three input fields and sends clicks on getCode and on the modify button to the
 * fragment's single onClick. unbind reverses this so the views no longer reach the fragment.
 */
package com.norvelio.managecloud.ui.setting.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class ModifyPhoneFragment$$ViewBinder<T extends ModifyPhoneFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyPhoneFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View getCodeView;

    private View modifyView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws if the layout lacks the id or holds another view type; the
      // text names the field in that error.
      target.phoneNumEdTv = finder.findRequiredViewAsType(source, R.id.phoneNumEdTv, "field 'phoneNumEdTv'", EditText.class);
      target.verificaCodeEdTv = finder.findRequiredViewAsType(source, R.id.verificaCodeEdTv, "field 'verificaCodeEdTv'", EditText.class);
      target.getCode = finder.findRequiredViewAsType(source, R.id.getCode, "field 'getCode' and method 'onClick'", TextView.class);
      // The separate reference lets unbind remove the listener after target.getCode has already
      // been set to null.
      getCodeView = target.getCode;
      // ButterKnife's debouncing listener drops a second click that arrives before the first one's
      // frame has finished, so a double tap does not start two timers or two requests.
      getCodeView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The modify button has no field in the fragment; only its click is bound, and modifyView
      // keeps the view so unbind can detach it.
      modifyView = finder.findRequiredView(source, R.id.modifyPhoneBtn, "method 'onClick'");
      modifyView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // target is read into a local before super.unbind() runs, so the fields below are cleared on
      // the same fragment whatever the parent does with its reference.
      T target = this.target;

      super.unbind();

      target.phoneNumEdTv = null;
      target.verificaCodeEdTv = null;
      target.getCode = null;
      getCodeView.setOnClickListener(null);
      getCodeView = null;
      modifyView.setOnClickListener(null);
      modifyView = null;
    }
  }
}
