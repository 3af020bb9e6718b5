/*
 * Attaches PwdAndPhoneSetting's account row to its field and sends taps on both the account row
 * and the phone row to the fragment's onClick. The phone row is looked up only to attach a
 * listener, so the fragment has no field for it, and unbind clears only acountSet besides removing
 * both listeners.
 */
package com.norvelio.managecloud.ui.setting.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class PwdAndPhoneSetting$$ViewBinder<T extends com.norvelio.managecloud.ui.setting.fragment.PwdAndPhoneSetting> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.managecloud.ui.setting.fragment.PwdAndPhoneSetting> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Both rows are kept as plain Views so unbind can remove their listeners.
     */
    private View acountSetView;

    private View phoneSetView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view = finder.findRequiredView(source, R.id.acountSet, "field 'acountSet' and method 'onClick'");
      target.acountSet = finder.castView(view, R.id.acountSet, "field 'acountSet'");
      acountSetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Reuses the same local. The lookup is still required, so a layout without phoneSet fails at
      // bind time even though no field is assigned.
      view = finder.findRequiredView(source, R.id.phoneSet, "method 'onClick'");
      phoneSetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();
      target.acountSet = null;

      // Removing both listeners drops the anonymous listeners' references to the fragment.
      acountSetView.setOnClickListener(null);
      acountSetView = null;
      phoneSetView.setOnClickListener(null);
      phoneSetView = null;
    }
  }
}
