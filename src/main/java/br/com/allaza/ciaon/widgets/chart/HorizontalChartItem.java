/*
 * A chart row view that inflates its own layout into itself, keeps references to an hour label, an
 * access label, a progress bar, a line view and an empty-state view, and fills them in bind.
 * Callers build it, call bind with each data point, and may call setFirstLine or setLastLine to
 * restyle the ends of the chart.
 */
package br.com.allaza.ciaon.widgets.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import br.com.allaza.ciaon.R;

public class HorizontalChartItem extends ConstraintLayout {

    private TextView tvAccess, tvHour;
    private View chartLine, emptyState;
    private ProgressBar progressBar;

    public HorizontalChartItem(Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalChartItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HorizontalChartItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public HorizontalChartItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to this view. With a
     * null context nothing is inflated and every field stays null, so bind and the line setters
     * need a non-null context at construction.
     */
    private void init(Context context, AttributeSet attrs) {
        if(context == null) {
            return;
        }
        View v = inflate(context, R.layout.chart_item,this);
        tvHour = v.findViewById(R.id.tvHour);
        tvAccess = v.findViewById(R.id.tvAccess);
        progressBar = v.findViewById(R.id.progress);
        tvHour = v.findViewById(R.id.tvHour);
        chartLine = v.findViewById(R.id.view);
        emptyState = v.findViewById(R.id.emptyState);
    }

    public void bind(String hour, String access ,int valueProgress, int maxProgress) {
        tvHour.setText(hour);
        tvAccess.setText(access);
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max: with the default max of 100, setting 150 first would store 100, and a later
        // setMax(200) would leave it at 100.
        progressBar.setMax(maxProgress);
        progressBar.setProgress(valueProgress);
        // Zero or negative values show the empty-state view.
        emptyState.setVisibility(valueProgress > 0 ? GONE : VISIBLE);
    }

    /**
     * Neither setter resets the background or text colors, so a reused item keeps them until they
     * are set again.
     */
    public void setFirstLine(Context context) {
        chartLine.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_top_corner));
        tvHour.setTextColor(ContextCompat.getColor(context, R.color.chart_red));
        tvAccess.setTextColor(ContextCompat.getColor(context, R.color.chart_red));
    }

    public void setLastLine(Context context) {
        chartLine.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_bottom_corner));
    }

}
