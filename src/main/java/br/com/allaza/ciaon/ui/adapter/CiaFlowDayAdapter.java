/*
 * Renders a list of CiaFlowData as RecyclerView rows of VerticalChartItem, inflated from
 * ciaflow_day_chart_item and wired by ButterKnife. Each bind passes the chart the entry's
 * hour-or-day label, its access count as text and as a number, the shared maxProgress, and the
 * entry's isCurrentDay flag. The first and last positions also get setFirstLine and setLastLine
 * using the stored context.
 */
package br.com.allaza.ciaon.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Models.CiaFlowData;
import br.com.allaza.ciaon.widgets.chart.VerticalChartItem;

import butterknife.ButterKnife;

import java.util.List;

public class CiaFlowDayAdapter extends RecyclerView.Adapter<CiaFlowDayAdapter.ViewHolder> {

    List<CiaFlowData> ciaFlowList;
    int maxProgress;
    Context context;

    public CiaFlowDayAdapter(List<CiaFlowData> ciaFlowList, int maxProgress,Context context) {

        this.ciaFlowList = ciaFlowList;
        this.maxProgress = maxProgress;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ciaflow_day_chart_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CiaFlowData itemPosition = ciaFlowList.get(position);
        // Appending "" turns the count into its label, so 42 becomes "42", while the same number
        // is also passed as a raw int.
        holder.chart.bind(itemPosition.getHourOrDay(),itemPosition.getAccess()+"",itemPosition.getAccess(),maxProgress,itemPosition.isCurrentDay());

        if(position == 0){
            holder.chart.setFirstLine(context);
        }
        // getItemCount()-1 is the last index; with one item, both this branch and the position 0
        // branch run on the same row.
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
        VerticalChartItem chart;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
