/*
 * Shows a list of strings as single-text rows inflated from layout_row_item_schedule_modalities.
 * The ViewHolder gets its views through ButterKnife. The adapter's item id comes from parsing each
 * string as a long.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import java.util.ArrayList;

public class ScheduleAdapterModalities extends RecyclerView.Adapter<ScheduleAdapterModalities.ViewHolder> {

    ArrayList<String> scheduleList;
    Context context;

    public ScheduleAdapterModalities(ArrayList<String> scheduleList, Context context) {
        this.scheduleList = scheduleList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_item_schedule_modalities, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String schedule = scheduleList.get(position);
        holder.txtModalitiesSchedule.setText(schedule);
    }

    @Override
    public int getItemCount() {
        return scheduleList.size();
    }

    /**
     * Long.parseLong throws NumberFormatException for any entry that is not a plain integer, such
     * as "Yoga". RecyclerView calls this only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return Long.parseLong(scheduleList.get(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        FontTextView txtModalitiesSchedule;
        LinearLayout containerRowSchedule;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public String getItem(int pos) {
        return scheduleList.get(pos);
    }
}
