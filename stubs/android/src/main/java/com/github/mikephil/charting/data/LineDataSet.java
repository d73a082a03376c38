// Stand-in for MPAndroidChart (v2 API), which is served at no version. Written from the app's
// callers (ciaon ProgressActivity, its view binder and ContentProgressBinding): only the members
// they call, plus what LineChart needs to draw the data on a Canvas.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** A line's entries (kept in x order) and how it is drawn. Sizes are in dp. */
public class LineDataSet implements ILineDataSet {

    private final List<Entry> entries;
    private final String label;
    private float yMin;
    private float yMax;

    /**
     * Holds one colour only; the library's data sets keep a list of colours (setColors,
     * getColor(index)).
     */
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int circleColorHole = Color.WHITE;
    private int highLightColor = Color.rgb(255, 187, 115);
    private boolean drawFilled;
    private Drawable fillDrawable;
    private int fillAlpha = 85;
    private boolean drawValues = true;

    public LineDataSet(List<Entry> yVals, String label) {
        this.entries = yVals == null ? new ArrayList<Entry>() : new ArrayList<>(yVals);
        // The copied entries are sorted by x index; the library's DataSet keeps the caller's list
        // in the order given.
        Collections.sort(this.entries, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                return Integer.compare(a.getXIndex(), b.getXIndex());
            }
        });
        this.label = label;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry e : entries) {
            yMin = Math.min(yMin, e.getVal());
            yMax = Math.max(yMax, e.getVal());
        }
        if (entries.isEmpty()) {
            yMin = 0f;
            yMax = 0f;
        }
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = Math.max(0, Math.min(255, alpha));
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    public void setLineWidth(float width) {
        this.lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = Math.max(1f, radius);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColorHole(int color) {
        this.circleColorHole = color;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public int getCircleColorHole() {
        return circleColorHole;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    @Override
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
