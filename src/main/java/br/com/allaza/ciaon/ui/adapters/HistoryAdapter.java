/*
 * Shows a list of History entries in a RecyclerView, one layout_row_item_history_v2 row each, with
 * views filled by ButterKnife in the ViewHolder. onBindViewHolder copies TEXTO1 and TEXTO2 into
 * the two title views and VALOR1 and VALOR2 into the date and time views, and getItemId exposes
 * each entry's ID.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.History.History;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    List<History> historyList;
    Context context;

    public HistoryAdapter(List<History> historyList, Context context) {

        this.historyList = historyList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_item_history_v2,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {



        History history = historyList.get(position);

        // Appending "" turns each value into text, so a null value appears as the word "null" and
        // a number as its decimal form.
        holder.txtTileschedule.setText(history.getTEXTO1()+"");
        holder.txtTileschedule2.setText(history.getTEXTO2()+"");
        holder.txtDateschedule.setText(history.getVALOR1()+"");
        holder.txtTimeSchedule.setText(history.getVALOR2()+"");

    }

    @Override
    public long getItemId(int position) {

       // RecyclerView uses this id only when stable ids are turned on with setHasStableIds.
       long id =  historyList.get(position).getID();

        return id;
    }

    public History getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list itself, so later changes to it show only after
        // the adapter is notified.
        return historyList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        FontTextView txtTileschedule;
        FontTextView txtTileschedule2;
        FontTextView txtDateschedule;
        FontTextView txtTimeSchedule;
        LinearLayout containerRowSchedule;

        ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
