/*
 * Connects each view field of HomeFragment to the view with the matching resource id in the
 * inflated layout, and later clears those fields. bind hands the finder, fragment and source to
 * InnerUnbinder. Its constructor first lets the base fragment binder fill its own fields, then
 * looks up the thirty HomeFragment views. unbind reverses this: the base goes first, then each of
 * those thirty fields is set to null. The fragment's fields are assigned directly, so they must be
 * reachable from this package and of the declared view types.
 */
package com.norvelio.managecloud.ui.home.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment$$ViewBinder;

/**
 * The type parameter T lets a subclass of HomeFragment reuse this binder while the field
 * assignments stay typed.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All lookups happen in the InnerUnbinder constructor, so every field is set by the time
        // bind returns. The returned object is what later clears them again.
        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends HomeFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            // The base binder runs first, so fields declared on MyBaseFragment are bound before
            // the HomeFragment ones. A failure there stops binding before any line below runs.
            super(target, finder, source);

            // findRequiredViewAsType throws if the id is absent from source or the view cannot be
            // cast to the given class; the quoted text names the field in that error. The toolbar
            // icon is looked up in the same source as the rest, so that source must contain it.
            target.messageIcon = finder.findRequiredViewAsType(source, R.id.toolbar_right_icon, "field 'messageIcon'", ImageView.class);
            target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
            target.trialLayout = finder.findRequiredViewAsType(source, R.id.reminder_trial_layout, "field 'trialLayout'", LinearLayout.class);
            target.verificationLayout = finder.findRequiredViewAsType(source, R.id.reminder_verification_layout, "field 'verificationLayout'", LinearLayout.class);
            target.remindDevcieLayout = finder.findRequiredViewAsType(source, R.id.reminder_device_layout, "field 'remindDevcieLayout'", LinearLayout.class);
            target.permissionLayout = finder.findRequiredViewAsType(source, R.id.reminder_permission_layout, "field 'permissionLayout'", LinearLayout.class);
            target.totalElectricityLayout = finder.findRequiredViewAsType(source, R.id.total_electricity_layout, "field 'totalElectricityLayout'", LinearLayout.class);
            target.dayLineChartLayout = finder.findRequiredViewAsType(source, R.id.dayLineChart_layout, "field 'dayLineChartLayout'", LinearLayout.class);
            target.monthLineChartLayout = finder.findRequiredViewAsType(source, R.id.monthLineChart_layout, "field 'monthLineChartLayout'", LinearLayout.class);
            target.billrecordLayout = finder.findRequiredViewAsType(source, R.id.billrecord_layout, "field 'billrecordLayout'", LinearLayout.class);
            target.trialHintTv = finder.findRequiredViewAsType(source, R.id.trial_hint_tv, "field 'trialHintTv'", TextView.class);
            target.trialExporesTv = finder.findRequiredViewAsType(source, R.id.trial_expires_tv, "field 'trialExporesTv'", TextView.class);
            target.applyTrial = finder.findRequiredViewAsType(source, R.id.apply_trial, "field 'applyTrial'", TextView.class);
            target.personVerificationBtn = finder.findRequiredViewAsType(source, R.id.person_verification, "field 'personVerificationBtn'", TextView.class);
            target.companyVerification = finder.findRequiredViewAsType(source, R.id.company_verification, "field 'companyVerification'", TextView.class);
            target.verificationHintTv = finder.findRequiredViewAsType(source, R.id.verification_hint_tv, "field 'verificationHintTv'", TextView.class);
            target.permissionHintTv = finder.findRequiredViewAsType(source, R.id.permission_hint_tv, "field 'permissionHintTv'", TextView.class);
            target.lookOverPermissionTv = finder.findRequiredViewAsType(source, R.id.look_over_permission, "field 'lookOverPermissionTv'", TextView.class);
            target.electricityTv = finder.findRequiredViewAsType(source, R.id.electricityTv, "field 'electricityTv'", TextView.class);
            target.statisticsTime = finder.findRequiredViewAsType(source, R.id.statisticsTime, "field 'statisticsTime'", TextView.class);
            // The chart classes here must match the widgets in the layout, or the cast check fails
            // at bind time.
            target.barChart = finder.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
            target.lineChart = finder.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
            target.dayMax = finder.findRequiredViewAsType(source, R.id.dayMax, "field 'dayMax'", TextView.class);
            target.dayMin = finder.findRequiredViewAsType(source, R.id.dayMin, "field 'dayMin'", TextView.class);
            target.monthMax = finder.findRequiredViewAsType(source, R.id.monthMax, "field 'monthMax'", TextView.class);
            target.monthMin = finder.findRequiredViewAsType(source, R.id.monthMin, "field 'monthMin'", TextView.class);
            target.billRecordOne = finder.findRequiredViewAsType(source, R.id.billRecordOne, "field 'billRecordOne'", TextView.class);
            target.billRecordTwo = finder.findRequiredViewAsType(source, R.id.billRecordTwo, "field 'billRecordTwo'", TextView.class);
            target.billRecordThree = finder.findRequiredViewAsType(source, R.id.billRecordThree, "field 'billRecordThree'", TextView.class);
            target.addDevice = finder.findRequiredViewAsType(source, R.id.addDevice, "field 'addDevice'", TextView.class);
        }

        /**
         * Keeps the same order as the constructor: base fields are released first, then this
         * class's own.
         */
        @Override public void unbind() {
            // target is copied to a local before super.unbind(), so the fields below can still be
            // reached if the base clears its own reference.
            T target = this.target;
            super.unbind();

            // Dropping these references lets the destroyed view hierarchy be collected while the
            // fragment instance lives on. Each field set in the constructor needs a matching null
            // here.
            target.messageIcon = null;
            target.scrollView = null;
            target.trialLayout = null;
            target.verificationLayout = null;
            target.remindDevcieLayout = null;
            target.permissionLayout = null;
            target.totalElectricityLayout = null;
            target.dayLineChartLayout = null;
            target.monthLineChartLayout = null;
            target.billrecordLayout = null;
            target.trialHintTv = null;
            target.trialExporesTv = null;
            target.applyTrial = null;
            target.personVerificationBtn = null;
            target.companyVerification = null;
            target.verificationHintTv = null;
            target.permissionHintTv = null;
            target.lookOverPermissionTv = null;
            target.electricityTv = null;
            target.statisticsTime = null;
            target.barChart = null;
            target.lineChart = null;
            target.dayMax = null;
            target.dayMin = null;
            target.monthMax = null;
            target.monthMin = null;
            target.billRecordOne = null;
            target.billRecordTwo = null;
            target.billRecordThree = null;
            target.addDevice = null;
        }
    }
}
