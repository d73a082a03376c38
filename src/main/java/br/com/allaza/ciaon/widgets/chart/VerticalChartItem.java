/*
 * A vertical chart bar view that inflates its own layout, caches its child views, and in bind
 * fills them, putting each bar on a fixed 0 to 100 progress range. Callers may blank the access
 * text per bar and restyle the first and last bars.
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

public class VerticalChartItem extends ConstraintLayout {

    private TextView tvAccess, tvHour;
    private View chartLine, emptyState;
    private ProgressBar progressBar;

    public VerticalChartItem(Context context) {
        super(context);
        init(context, null);
    }

    public VerticalChartItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VerticalChartItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public VerticalChartItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * A null context skips inflation and leaves all fields null.
     */
    private void init(Context context, AttributeSet attrs) {
        if(context == null) {
            return;
        }
        View v = inflate(context, R.layout.vertical_chart_item,this);
        tvHour = v.findViewById(R.id.tvHour);
        tvAccess = v.findViewById(R.id.tvAccess);
        progressBar = v.findViewById(R.id.progress);
        chartLine = v.findViewById(R.id.view);
        emptyState = v.findViewById(R.id.emptyState);
    }

    /**
     * When showAccess is false the label text is cleared; its visibility is left unchanged.
     */
    public void bind(String hour, String access ,int valueProgress, int maxProgress, boolean showAccess) {
        tvHour.setText(hour);
        tvAccess.setText(showAccess ? access : "");
        progressBar.setProgress(valueProgress);
        // Any positive max is rescaled, using integer division that rounds down: value 37 of
        // max 250 gives 3700/250 = 14. A max of zero or less is used as a raw value on the 0 to 100
        // scale, and a very large value times 100 can overflow int.
        if(maxProgress > 0) {
            int progress = ((valueProgress*100)/maxProgress);
            progressBar.setProgress(progress);
        } else {
            progressBar.setProgress(valueProgress);
        }
        // Keeping the max at 100 lets bars with different maxProgress values share one scale.
        progressBar.setMax(100);
        // This tests the raw value, not the rescaled one: value 1 of max 1000 rescales to 100/1000
        // = 0 and still hides the empty state.
        emptyState.setVisibility(valueProgress > 0 ? GONE : VISIBLE);
    }

    /**
     * Only the last bar gets the red labels; the first bar changes just its corner shape, and
     * neither setter restores the defaults.
     */
    public void setFirstLine(Context context) {
        chartLine.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_left_corner));
    }

    public void setLastLine(Context context) {
        chartLine.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_right_corner));
        tvHour.setTextColor(ContextCompat.getColor(context, R.color.chart_red));
        tvAccess.setTextColor(ContextCompat.getColor(context, R.color.chart_red));
    }

}
