/*
 * Supplies a sticky-header list of appointments, with rows showing provider and hour. Each header
 * shows the date and weekday of the row it is built for. getHeaderId returns CODIGO_DATA, so
 * adjacent rows with the same value share one header. The library calls getView and getHeaderView,
 * and both reuse convertView when one is given.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Schedule.Schedule;
import br.com.allaza.ciaon.widgets.FontTextView;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ScheduleAdapterHours extends BaseAdapter implements StickyListHeadersAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<Schedule> scheduleV2List;
    private ArrayList<String> dateTitle;

    /**
     * These hold the views of whichever row getView handled last. They are rewritten on every
     * call, so they are only meaningful inside that call.
     */
    private FontTextView txtProviderschedule;
    private FontTextView txtHourschedule;

    public ScheduleAdapterHours(Context context, List<Schedule> itensSchedule, ArrayList<String> title) {
        this.context = context;
        scheduleV2List = itensSchedule;
        dateTitle = title;

    }

    @Override
    public int getCount() {
        return scheduleV2List.size();
    }

    @Override
    public Schedule getItem(int position) {
        return scheduleV2List.get(position);
    }

    @Override
    public long getItemId(int position) {
        return scheduleV2List.get(position).getIDAGENDA();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Schedule scheduleV2 = scheduleV2List.get(position);


        if (convertView == null) {
            // The inflater is fetched only when a new row must be inflated.
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.layout_row_item_schedule_hours, null);
        }

        txtProviderschedule = (FontTextView) convertView.findViewById(R.id.txtProviderschedule);
        txtHourschedule = (FontTextView) convertView.findViewById(R.id.txtHourschedule);

        txtProviderschedule.setText(scheduleV2.getPRESTADOR());
        txtHourschedule.setText(scheduleV2.getHORA());

        return convertView;
    }

    /**
     * Keeps the entries whose PRESTADOR or HORA contains the text, ignoring case, and returns them
     * in their original order in a new list. An empty text keeps all of them.
     */
    public List<Schedule> getItensByText(List<Schedule> schedules, String s) {
        List<Schedule> itensFound = new ArrayList<>();
        for (Schedule itenScheduleV2 : schedules) {
            if (itenScheduleV2.getPRESTADOR().toUpperCase().contains(s.toUpperCase()) || itenScheduleV2.getHORA().toUpperCase().contains(s.toUpperCase())) {
                itensFound.add(itenScheduleV2);

            }

        }
        return itensFound;

    }

    @Override
    public View getHeaderView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.header, null);
        }

        TextView text = (TextView) convertView.findViewById(R.id.textHeader);
        // The colors are reapplied on every call, including when convertView is reused.
        text.setTextColor(Color.parseColor("#FA6400"));
        convertView.setBackgroundColor(Color.parseColor("#4C0110"));
        // The header text comes from the row at this position, so every row in a group should
        // carry the same DATA and DIASEMANA.
        text.setText(scheduleV2List.get(position).getDATA() + " - " + scheduleV2List.get(position).getDIASEMANA());
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        return scheduleV2List.get(position).CODIGO_DATA;
    }
}
