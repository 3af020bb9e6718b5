/*
 * Binds the views of ArticleDetailFragment: a no-device hint, a title and container each for the
 * air and meter devices on the model, and one shared title with a container per type for devices
 * on no model. Each view is looked up by id, type-checked and stored after the base fragment
 * bindings. unbind releases the base first and then nulls all eight fields. The fragment uses the
 * FrameLayouts' ids as targets for child fragment transactions.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class ArticleDetailFragment$$ViewBinder<T extends ArticleDetailFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ArticleDetailFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.notDeviceHintTv = finder.findRequiredViewAsType(source, R.id.notDeviceHintTv, "field 'notDeviceHintTv'", TextView.class);
      target.airTitleTv = finder.findRequiredViewAsType(source, R.id.airTitleTv, "field 'airTitleTv'", TextView.class);
      target.airContainer = finder.findRequiredViewAsType(source, R.id.airContainer, "field 'airContainer'", FrameLayout.class);
      target.meterTitleTv = finder.findRequiredViewAsType(source, R.id.meterTitleTv, "field 'meterTitleTv'", TextView.class);
      target.meterContainer = finder.findRequiredViewAsType(source, R.id.meterContainer, "field 'meterContainer'", FrameLayout.class);
      target.unmountedTitleTv = finder.findRequiredViewAsType(source, R.id.unmountedTitleTv, "field 'unmountedTitleTv'", TextView.class);
      target.unmountedAirContainer = finder.findRequiredViewAsType(source, R.id.unmountedAirContainer, "field 'unmountedAirContainer'", FrameLayout.class);
      target.unmountedMeterContainer = finder.findRequiredViewAsType(source, R.id.unmountedMeterContainer, "field 'unmountedMeterContainer'", FrameLayout.class);
    }

    @Override public void unbind() {
      // Captured before super.unbind() so the fields are cleared on this fragment whatever the
      // base does with its own reference. Any view access after unbind would hit null.
      T target = this.target;

      super.unbind();

      target.notDeviceHintTv = null;
      target.airTitleTv = null;
      target.airContainer = null;
      target.meterTitleTv = null;
      target.meterContainer = null;
      target.unmountedTitleTv = null;
      target.unmountedAirContainer = null;
      target.unmountedMeterContainer = null;
    }
  }
}
