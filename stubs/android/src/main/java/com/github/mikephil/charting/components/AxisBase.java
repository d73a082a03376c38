// Stand-in for MPAndroidChart (v2 API), which is served at no version. Written from the app's
// callers (ciaon ProgressActivity, its view binder and ContentProgressBinding): only the members
// they call, plus what LineChart needs to draw the data on a Canvas.
package com.github.mikephil.charting.components;

/** An axis: its labels and line, and whether grid lines are drawn across the chart. */
public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }
}
