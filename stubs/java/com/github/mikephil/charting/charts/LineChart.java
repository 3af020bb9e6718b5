// Stand-in for MPAndroidChart's LineChart (not served by Maven). The app only binds it from layouts and
// never feeds it data, so it is a plain view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
