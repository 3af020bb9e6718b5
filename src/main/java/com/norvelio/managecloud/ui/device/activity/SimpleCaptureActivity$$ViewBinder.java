/*
 * Binds SimpleCaptureActivity's DecoratedBarcodeView into its barcodeView field after the base
 * activity bindings. On unbind it clears that field once the base bindings are released; no
 * listeners are set here.
 */
package com.norvelio.managecloud.ui.device.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MySwipeBackBaseActivity$$ViewBinder;

public class SimpleCaptureActivity$$ViewBinder<T extends SimpleCaptureActivity> extends MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SimpleCaptureActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Fails at bind time if the layout has no barcodeView or if it is not a
      // DecoratedBarcodeView.
      target.barcodeView = finder.findRequiredViewAsType(source, R.id.barcodeView, "field 'barcodeView'", DecoratedBarcodeView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.barcodeView = null;
    }
  }
}
