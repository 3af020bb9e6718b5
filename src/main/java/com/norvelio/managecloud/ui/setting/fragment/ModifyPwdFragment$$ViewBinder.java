/*
 * Binds the three password fields of a ModifyPwdFragment and sends clicks on the change button to
 * its onClick, after the MyBaseFragment binder has bound the toolbar. unbind clears the fields and
 * detaches the click.
 */
package com.norvelio.managecloud.ui.setting.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class ModifyPwdFragment$$ViewBinder<T extends ModifyPwdFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyPwdFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View modifyView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.oldPwdEdTv = finder.findRequiredViewAsType(source, R.id.oldPwdEdTv, "field 'oldPwdEdTv'", EditText.class);
      target.newPwdEdTv = finder.findRequiredViewAsType(source, R.id.newPwdEdTv, "field 'newPwdEdTv'", EditText.class);
      target.newPwdAgainEdTv = finder.findRequiredViewAsType(source, R.id.newPwdAgainEdTv, "field 'newPwdAgainEdTv'", EditText.class);
      // The button has no field in the fragment, so only its click is bound. modifyView is the
      // single reference unbind can use to remove the listener.
      modifyView = finder.findRequiredView(source, R.id.modifyPwdBtn, "method 'onClick'");
      modifyView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // The target is kept in a local before the parent unbinds, so the fields below are cleared
      // on the same fragment.
      T target = this.target;

      super.unbind();

      target.oldPwdEdTv = null;
      target.newPwdEdTv = null;
      target.newPwdAgainEdTv = null;
      modifyView.setOnClickListener(null);
      modifyView = null;
    }
  }
}
