/*
 * Shows a list of CiaFlowData as RecyclerView rows, each a HorizontalChartItem inflated from
 * ciaflow_chart_item and wired by ButterKnife in the ViewHolder. onBindViewHolder hands the chart
 * the entry's hour-or-day label, its access count as text and as a number, and the maxProgress
 * shared by every row. The first and last rows also receive setFirstLine and setLastLine with the
 * stored context.
 */
package br.com.allaza.ciaon.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Models.CiaFlowData;
import br.com.allaza.ciaon.widgets.chart.HorizontalChartItem;

import butterknife.ButterKnife;

import java.util.List;

public class CiaFlowAdapter extends RecyclerView.Adapter<CiaFlowAdapter.ViewHolder> {

    List<CiaFlowData> ciaFlowList;
    /**
     * The same maximum is passed to every row's chart, whatever that row's own access value is.
     */
    int maxProgress;
    Context context;

    public CiaFlowAdapter(List<CiaFlowData> ciaFlowList, int maxProgress,Context context) {

        this.ciaFlowList = ciaFlowList;
        this.maxProgress = maxProgress;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ciaflow_chart_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CiaFlowData itemPosition = ciaFlowList.get(position);
        holder.chart.bind(itemPosition.getHourOrDay(),itemPosition.getAccess()+"",itemPosition.getAccess(),maxProgress);

        // With a single item, position 0 is also the last position, so that one row gets both
        // calls.
        if(position == 0){
            holder.chart.setFirstLine(context);
        }
        if((getItemCount()-1) == position){
            holder.chart.setLastLine(context);
        }
    }

    public CiaFlowData getItem(int position) {
        return ciaFlowList.get(position);
    }
    @Override
    public int getItemCount() {
        return ciaFlowList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        HorizontalChartItem chart;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
