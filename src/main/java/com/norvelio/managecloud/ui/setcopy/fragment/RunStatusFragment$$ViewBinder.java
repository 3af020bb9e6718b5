/*
 * Binds RunStatusFragment's voltage, current and energy views from its layout after the parent
 * binder's views, and nulls the same fields on unbind. No listeners are set, so unbind only has to
 * clear fields. Every id is required, so a layout that lacks one fails at bind time rather than
 * leaving a null view for onInitView.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class RunStatusFragment$$ViewBinder<T extends RunStatusFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RunStatusFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.dianyaTv = finder.findRequiredViewAsType(source, R.id.dianyaTv, "field 'dianyaTv'", TextView.class);
      target.dianliuTv = finder.findRequiredViewAsType(source, R.id.dianliuTv, "field 'dianliuTv'", TextView.class);
      // The layout container is bound as well as its text views, because RunStatusFragment hides
      // the whole block for one device type.
      target.dianliangLayout = finder.findRequiredViewAsType(source, R.id.dianliangLayout, "field 'dianliangLayout'", LinearLayout.class);
      target.rimoDianliangTv = finder.findRequiredViewAsType(source, R.id.rimoDianliangTv, "field 'rimoDianliangTv'", TextView.class);
      target.yuemoDianliangTv = finder.findRequiredViewAsType(source, R.id.yuemoDianliangTv, "field 'yuemoDianliangTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Copied before super.unbind() since the parent may clear its reference. The nulling below
      // still needs the fragment.
      T target = this.target;
      super.unbind();

      target.dianyaTv = null;
      target.dianliuTv = null;
      target.dianliangLayout = null;
      target.rimoDianliangTv = null;
      target.yuemoDianliangTv = null;
    }
  }
}
