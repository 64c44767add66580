package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the chart library's BarChart, which no registry here serves: a plain View that
 * inflates from a layout.
 */
public class BarChart extends View {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
