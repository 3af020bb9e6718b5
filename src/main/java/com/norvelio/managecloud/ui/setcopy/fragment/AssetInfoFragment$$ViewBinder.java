/*
 * Looks up the seven TextViews AssetInfoFragment shows asset details in and stores each in the
 * matching fragment field; unbind sets them back to null. In both the constructor and unbind the
 * parent binder runs first through super, so the base fragment's views are bound before, and
 * released before, the fields here.
 */
package com.norvelio.managecloud.ui.setcopy.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

public class AssetInfoFragment$$ViewBinder<T extends AssetInfoFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetInfoFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Every lookup is required: a missing id, or a view that is not a TextView, stops binding
      // with an exception, so the layout fragment_asset_list must hold all seven.
      target.deviceName = finder.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
      target.deviceType = finder.findRequiredViewAsType(source, R.id.deviceType, "field 'deviceType'", TextView.class);
      target.specifications = finder.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", TextView.class);
      target.installationDate = finder.findRequiredViewAsType(source, R.id.installationDate, "field 'installationDate'", TextView.class);
      target.installationLocation = finder.findRequiredViewAsType(source, R.id.installationLocation, "field 'installationLocation'", TextView.class);
      target.electricMeterRate = finder.findRequiredViewAsType(source, R.id.electricMeterRate, "field 'electricMeterRate'", TextView.class);
      target.mountModel = finder.findRequiredViewAsType(source, R.id.mountModel, "field 'mountModel'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      // After this the fragment no longer refers to the released views; any use of these fields
      // from then on gets null.
      target.deviceName = null;
      target.deviceType = null;
      target.specifications = null;
      target.installationDate = null;
      target.installationLocation = null;
      target.electricMeterRate = null;
      target.mountModel = null;
    }
  }
}
