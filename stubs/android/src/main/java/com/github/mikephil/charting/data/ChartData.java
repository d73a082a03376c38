// Stand-in for MPAndroidChart (v2 API), which is served at no version. Written from the app's
// callers (ciaon ProgressActivity, its view binder and ContentProgressBinding): only the members
// they call, plus what LineChart needs to draw the data on a Canvas.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The x labels and the data sets of a chart, and how value texts are drawn (size in dp). */
public abstract class ChartData<T> {

    private final List<String> xVals;
    private final List<T> dataSets;

    private Typeface valueTypeface;
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;
    private ValueFormatter valueFormatter;

    protected ChartData(List<String> xVals, List<T> dataSets) {
        // Both lists are copied, and the getters return read-only views; the library's ChartData
        // keeps and returns the caller's own lists, so later changes to them show up there but not
        // here.
        this.xVals = xVals == null ? new ArrayList<String>() : new ArrayList<>(xVals);
        this.dataSets = dataSets == null ? new ArrayList<T>() : new ArrayList<>(dataSets);
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public List<String> getXVals() {
        return Collections.unmodifiableList(xVals);
    }

    public List<T> getDataSets() {
        return Collections.unmodifiableList(dataSets);
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** The formatter set, or one with a single decimal when none was set. */
    public ValueFormatter getValueFormatter() {
        if (valueFormatter != null) {
            return valueFormatter;
        }
        final DecimalFormat format = new DecimalFormat("###,###,##0.0");
        return (value, entry) -> format.format(value);
    }
}
