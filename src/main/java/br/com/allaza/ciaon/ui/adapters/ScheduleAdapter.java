/*
 * Shows appointments as rows with service, provider, date and time, and offers a case-insensitive
 * text filter over such lists. onBindViewHolder fills the bound FontTextViews. getItemId exposes
 * the appointment id.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Schedule.Schedule;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

    List<Schedule> scheduleList;
    Context context;

    public ScheduleAdapter(List<Schedule> scheduleList, Context context) {
        this.scheduleList = scheduleList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_item_schedule_v2, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final Schedule schedule = scheduleList.get(position);

        holder.txtTileschedule.setText(schedule.getSERVICO());
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to NOME.
        if (!TextUtils.isEmpty(schedule.getPRESTADOR())) {
            holder.txtPrest.setText(schedule.getPRESTADOR());
        } else {
            holder.txtPrest.setText(schedule.getNOME());
        }
        holder.txtDateschedule.setText(schedule.getDATA());
        holder.txtTimeSchedule.setText(schedule.getHORA());

    }

    @Override
    public int getItemCount() {
        return scheduleList.size();
    }

    /**
     * RecyclerView uses this only when stable ids are enabled on the adapter.
     */
    @Override
    public long getItemId(int position) {
        return scheduleList.get(position).getIDAGENDA();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        FontTextView txtTileschedule;
        FontTextView txtPrest;
        FontTextView txtDateschedule;
        FontTextView txtTimeSchedule;
        LinearLayout containerRowSchedule;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public Schedule getItem(int pos) {
        return scheduleList.get(pos);
    }

    /**
     * Returns a new list of the entries whose NOME, SERVICO, DATA or HORA contains the query as a
     * substring, ignoring case. The given list and the adapter's own list are left unchanged. For
     * example, "ana" matches a NOME of "Mariana". An empty query matches every entry. A null field
     * or a null query throws.
     */
    public List<Schedule> getItensByText(List<Schedule> itens, String query) {
        List<Schedule> itensFound = new ArrayList<>();
        for (Schedule itenScheduleV2 : itens) {
            if (itenScheduleV2.getNOME().toUpperCase().contains(query.toUpperCase()) || itenScheduleV2.getSERVICO().toUpperCase().contains(query.toUpperCase())
                    || itenScheduleV2.getDATA().toUpperCase().contains(query.toUpperCase()) || itenScheduleV2.getHORA().toUpperCase().contains(query.toUpperCase())) {
                itensFound.add(itenScheduleV2);
            }
        }
        return itensFound;
    }
}
