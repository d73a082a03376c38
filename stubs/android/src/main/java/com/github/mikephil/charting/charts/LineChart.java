// Stand-in for MPAndroidChart (v2 API), which is served at no version. Written from the app's
// callers (ciaon ProgressActivity, its view binder and ContentProgressBinding): only the members
// they call. The chart really draws its LineData on a Canvas: axes with labels, optional grid,
// the line through the entries with circles, an optional fill, value texts, a legend and the
// description; animateX/animateY reveal it over time; a tap highlights the nearest entry.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Extends View directly, while the library's LineChart extends BarLineChartBase, so inherited
 * members such as setPinchZoom or notifyDataSetChanged do not exist here.
 */
public class LineChart extends View {

    private static final int LABEL_COUNT = 5;
    private static final String NO_DATA_TEXT = "No chart data available.";

    private final XAxis xAxis = new XAxis();
    private final YAxis leftAxis = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * Both axes show one shared range computed from every set; in the library each data set
     * follows the axis named by its AxisDependency.
     */
    private final YAxis rightAxis = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();

    private LineData data;
    private String description = "Description";
    private String noDataTextDescription;
    private boolean touchEnabled = true;
    private boolean scrollEnabled = true;
    private boolean drawGridBackground = true;

    /** Share of the entries drawn, left to right (animateX). */
    private float phaseX = 1f;
    /** Share of each value's height drawn (animateY). */
    private float phaseY = 1f;

    /** Entry index highlighted by the last tap, or -1. */
    private int highlightedIndex = -1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final DecimalFormat axisFormat = new DecimalFormat("###,###,##0.#");

    private float minY;
    private float maxY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(dp(1f));
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(dp(0.5f));
        textPaint.setTextSize(dp(10f));
    }

    // ---- members the app calls ----

    public void setData(LineData data) {
        this.data = data;
        highlightedIndex = -1;
        computeRange();
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setNoDataTextDescription(String text) {
        this.noDataTextDescription = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** Lets the parent keep scrolling while the chart is touched. */
    public void disableScroll() {
        // Here this only stops the chart from asking its parent, on ACTION_DOWN, not to intercept
        // touches. The library's disableScroll instead calls
        // requestDisallowInterceptTouchEvent(true) on the parent at once, which keeps the parent
        // from scrolling.
        this.scrollEnabled = false;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftAxis : rightAxis;
    }

    public YAxis getAxisLeft() {
        return leftAxis;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    /** Reveals the entries from left to right over {@code durationMillis}. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (Float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    /** Grows the values from the bottom over {@code durationMillis}, along {@code easing}. */
    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(t -> easing == null ? t : easing.ease(t));
        animator.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    // ---- drawing ----

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    private void computeRange() {
        if (!hasEntries()) {
            minY = 0f;
            maxY = 0f;
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        float span = max - min;
        if (span == 0f) {
            span = Math.max(1f, Math.abs(max) * 0.1f);
        }
        // Both ends are padded by a tenth of the span, and the range is never pinned at zero. The
        // library's YAxis starts at zero by default (startAtZero) unless that is turned off.
        minY = min - span * 0.1f;
        maxY = max + span * 0.1f;
    }

    private int xCount() {
        int count = data.getXVals().size();
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                count = Math.max(count, set.getEntryForIndex(i).getXIndex() + 1);
            }
        }
        return Math.max(count, 1);
    }

    private float xPixel(int xIndex) {
        int count = xCount();
        if (count == 1) {
            return content.centerX();
        }
        return content.left + content.width() * xIndex / (count - 1);
    }

    private float yPixel(float value) {
        float shown = minY + (value - minY) * phaseY;
        return content.bottom - content.height() * (shown - minY) / (maxY - minY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTypeface(null);
        textPaint.setTextSize(dp(10f));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);

        if (!hasEntries()) {
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            if (noDataTextDescription != null && !noDataTextDescription.isEmpty()) {
                canvas.drawText(noDataTextDescription, getWidth() / 2f,
                        getHeight() / 2f + textPaint.getTextSize() * 1.5f, textPaint);
            }
            return;
        }

        layoutContent();
        if (drawGridBackground) {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, fillPaint);
        }
        drawYAxis(canvas, leftAxis, content.left, Paint.Align.RIGHT, -dp(4f));
        drawYAxis(canvas, rightAxis, content.right, Paint.Align.LEFT, dp(4f));
        drawXAxis(canvas);

        List<ILineDataSet> sets = data.getDataSets();
        for (ILineDataSet set : sets) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
        drawLegend(canvas, sets);
        drawDescription(canvas);
    }

    private void layoutContent() {
        float labelHeight = textPaint.getTextSize() * 1.6f;
        float left = getPaddingLeft() + dp(8f);
        float right = getWidth() - getPaddingRight() - dp(8f);
        float top = getPaddingTop() + dp(8f);
        float bottom = getHeight() - getPaddingBottom() - dp(8f);
        float yLabelWidth = textPaint.measureText(axisFormat.format(maxY)) + dp(6f);
        if (leftAxis.isEnabled()) {
            left += yLabelWidth;
        }
        if (rightAxis.isEnabled()) {
            right -= yLabelWidth;
        }
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= labelHeight;
            } else {
                top += labelHeight;
            }
        }
        if (legend.isEnabled()) {
            bottom -= labelHeight;
        }
        // Room above the top point for its value text.
        top += textPaint.getTextSize();
        content.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float offset) {
        if (!axis.isEnabled()) {
            return;
        }
        canvas.drawLine(x, content.top, x, content.bottom, axisPaint);
        textPaint.setTextAlign(align);
        // Draws five evenly spaced labels over the padded range, with unrounded values; the
        // library's YAxis picks rounded label intervals instead.
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = minY + (maxY - minY) * i / (LABEL_COUNT - 1);
            float y = content.bottom - content.height() * i / (LABEL_COUNT - 1);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, y, content.right, y, gridPaint);
            }
            canvas.drawText(axisFormat.format(value), x + offset, y + textPaint.getTextSize() / 3f,
                    textPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? content.bottom : content.top;
        canvas.drawLine(content.left, axisY, content.right, axisY, axisPaint);
        List<String> labels = data.getXVals();
        if (labels.isEmpty()) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        float widest = 0f;
        for (String label : labels) {
            widest = Math.max(widest, textPaint.measureText(label == null ? "" : label));
        }
        // Skip labels so that neighbours don't overlap.
        int step = Math.max(1,
                (int) Math.ceil((widest + dp(4f)) * labels.size() / Math.max(1f, content.width())));
        float textY = bottom ? content.bottom + textPaint.getTextSize() * 1.3f
                : content.top - textPaint.getTextSize() * 0.5f;
        for (int i = 0; i < labels.size(); i += step) {
            float x = xPixel(i);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, content.top, x, content.bottom, gridPaint);
            }
            String label = labels.get(i);
            canvas.drawText(label == null ? "" : label, x, textY, textPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        int shown = Math.max(1, Math.min(count, (int) Math.ceil(count * phaseX)));

        Path line = new Path();
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = xPixel(e.getXIndex());
            float y = yPixel(e.getVal());
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }

        if (set.isDrawFilledEnabled() && shown > 1) {
            Path fill = new Path(line);
            fill.lineTo(xPixel(set.getEntryForIndex(shown - 1).getXIndex()), content.bottom);
            fill.lineTo(xPixel(set.getEntryForIndex(0).getXIndex()), content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right,
                        (int) content.bottom);
                drawable.setAlpha(set.getFillAlpha());
                drawable.draw(canvas);
                canvas.restore();
            } else {
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, fillPaint);
            }
        }

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, linePaint);

        float radius = dp(set.getCircleRadius());
        fillPaint.setStyle(Paint.Style.FILL);
        ValueFormatter formatter = data.getValueFormatter();
        textPaint.setTypeface(data.getValueTypeface());
        textPaint.setTextSize(dp(data.getValueTextSize()));
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = xPixel(e.getXIndex());
            float y = yPixel(e.getVal());
            fillPaint.setColor(set.getColor());
            canvas.drawCircle(x, y, radius, fillPaint);
            fillPaint.setColor(set.getCircleColorHole());
            canvas.drawCircle(x, y, radius / 2f, fillPaint);
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(formatter.getFormattedValue(e.getVal(), e), x,
                        y - radius - dp(3f), textPaint);
            }
        }
        textPaint.setTypeface(null);
        textPaint.setTextSize(dp(10f));
        textPaint.setColor(Color.DKGRAY);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlightedIndex < 0) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getXIndex() != highlightedIndex) {
                    continue;
                }
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setColor(set.getHighLightColor());
                linePaint.setStrokeWidth(dp(1f));
                float x = xPixel(e.getXIndex());
                float y = yPixel(e.getVal());
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, List<ILineDataSet> sets) {
        if (!legend.isEnabled()) {
            return;
        }
        float box = textPaint.getTextSize();
        float x = content.left;
        float y = getHeight() - getPaddingBottom() - dp(4f);
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : sets) {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, fillPaint);
            x += box + dp(4f);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, textPaint);
            x += textPaint.measureText(label) + dp(12f);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (description == null || description.isEmpty()) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, getWidth() - getPaddingRight() - dp(8f),
                getHeight() - getPaddingBottom() - dp(4f), textPaint);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        // Only a tap that highlights an entry is handled here; the library's touch listener also
        // drags, pinch-zooms and zooms on double tap.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (scrollEnabled && parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                highlightNearest(event.getX());
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void highlightNearest(float touchX) {
        if (content.isEmpty()) {
            layoutContent();
        }
        int nearest = -1;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < xCount(); i++) {
            float distance = Math.abs(xPixel(i) - touchX);
            if (distance < best) {
                best = distance;
                nearest = i;
            }
        }
        highlightedIndex = nearest == highlightedIndex ? -1 : nearest;
        invalidate();
    }
}
