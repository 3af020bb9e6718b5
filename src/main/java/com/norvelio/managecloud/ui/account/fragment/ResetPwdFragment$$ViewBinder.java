/*
 * Binds the reset-password fragment's views with ButterKnife. The inner unbinder first runs the
 * parent's binding. It then looks up the two TextInputLayouts and two EditTexts into the
 * fragment's fields, and routes clicks on the next and previous views to the fragment's single
 * onClick. The two clickable views are kept so that unbind, after the parent's unbind, can detach
 * their listeners and clear the fragment's four fields.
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

public class ResetPwdFragment$$ViewBinder<T extends ResetPwdFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ResetPwdFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Held only so unbind can remove this view's listener.
     */
    private View resetPwdNextView;

    private View previousTvView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.newPwdLayout = finder.findRequiredViewAsType(source, R.id.newPwdTxInputLayout, "field 'newPwdLayout'", TextInputLayout.class);
      target.newPwdTwoLayout = finder.findRequiredViewAsType(source, R.id.newPwdTwoTxInputLayout, "field 'newPwdTwoLayout'", TextInputLayout.class);
      target.newPwdOneEdTv = finder.findRequiredViewAsType(source, R.id.newPwdOneEdTv, "field 'newPwdOneEdTv'", EditText.class);
      target.newPwdTwoEdTv = finder.findRequiredViewAsType(source, R.id.newPwdTwoEdTv, "field 'newPwdTwoEdTv'", EditText.class);
      view = finder.findRequiredView(source, R.id.resetPwdNext, "method 'onClick'");
      resetPwdNextView = view;
      // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to
      // onClick, which tells the two buttons apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.previousTv, "method 'onClick'");
      previousTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is read before super.unbind, which may clear the inherited reference, so the
      // fields can still be nulled afterwards.
      T target = this.target;
      super.unbind();
      target.newPwdLayout = null;
      target.newPwdTwoLayout = null;
      target.newPwdOneEdTv = null;
      target.newPwdTwoEdTv = null;

      // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
      // longer keep it reachable.
      resetPwdNextView.setOnClickListener(null);
      resetPwdNextView = null;
      previousTvView.setOnClickListener(null);
      previousTvView = null;
    }
  }
}
