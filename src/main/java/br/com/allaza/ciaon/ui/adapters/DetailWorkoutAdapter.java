/*
 * Lists workout Itempeso entries between a header row and a footer row. getItemCount reports
 * items.size() + 2, getItemViewType puts the header at position 0 and the footer at items.size() +
 * 1, and every position in between is an item row that reads items[position - 1]. The header hides
 * itself when the first entry has a row without series. Item rows show series, repetitions and
 * weight with decimals cut, and the footer shows the last entry's metric.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.WorkOut.response.Itempeso;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import java.util.List;

public class DetailWorkoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Resolves to 2, the only type besides header and item; onCreateViewHolder treats any value
     * other than those two as a footer.
     */
    private static final int TYPE_FOOTER = TYPE_ITEM + 1;

    List<Itempeso> items;

    public DetailWorkoutAdapter(List<Itempeso> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_header_detail_workout, parent, false);
            return new VHHeader(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_workout_detail_item, parent, false);
            return new VHItemWorkout(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_footer_detail_workout, parent, false);
            return new VHFooter(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 and position 1 both map to index 0; with two items, positions 1 and 2 read
        // indexes 0 and 1, and the footer at position 3 maps to index 2, which getItem turns into
        // null.
        int itemPosition = position != 0 ? position - 1 : position;
        Itempeso item = getItem(itemPosition);

        if (holder instanceof VHHeader) {
            VHHeader VHheader = (VHHeader) holder;

            // An empty list gives a null item, so the header stays visible; it is hidden only when
            // the first entry's row exists and its series is null.
            if (item != null && item.getItempesoRow() != null)
                if (item.getItempesoRow().getSeries() == null) {
                    VHheader.headerWorkout.setVisibility(View.GONE);
                }
        }


        if (holder instanceof VHItemWorkout) {
            VHItemWorkout VHitem = (VHItemWorkout) holder;

            if (item != null) {

                try {
                    if (item.getItempesoRow() != null) {

                        // Series, weight and repetitions must all be non-null before any text is
                        // set on this row.
                        if (item.getItempesoRow().getSeries() != null && (item.getItempesoRow().getPeso() != null & item.getItempesoRow().getRepeticao() != null)) {

                            String s = item.getItempesoRow().getSeries().toString();
                            String t = item.getItempesoRow().getRepeticao().toString();
                            String r = item.getItempesoRow().getPeso().toString();
                            // Series is cut at its first dot, so "3.0" shows as "3".
                            if (s.contains(".")) {
                                int indexPoint = s.indexOf(".");
                                VHitem.txtResultSerie.setText(s.substring(0, indexPoint));
                            } else {
                                VHitem.txtResultSerie.setText(s.replace(".0", ""));
                            }


                            // Repetitions are cut the same way, so "12.0" shows as "12".
                            if (t.contains(".")) {
                                int indexPoint = t.indexOf(".");
                                VHitem.txtResultTimes.setText(t.substring(0, indexPoint));// Retirando decimais

                            }
                            // Weight keeps its full text, so "20.5" stays "20.5".
                            VHitem.txtResultWeight.setText(r);

                        }

                    }
                } catch (Exception error){
                    // Any exception while formatting is only logged at debug level, and the row is
                    // not changed further.
                    Log.d("Error",error.toString());
                }

            }
        }
        if (holder instanceof VHFooter) {
            VHFooter VHfooter = (VHFooter) holder;

            // The footer's metric comes from the last item; with no item or no metric it is hidden.
            Itempeso footerItem = items.isEmpty() ? null : items.get(items.size() - 1);
            if (footerItem != null && footerItem.getItempesoRow() != null && footerItem.getItempesoRow().getMetrica() != null) {

                VHfooter.txtRegulation.setText(footerItem.getItempesoRow().getMetrica());

            } else {
                VHfooter.container.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the header and footer, so an empty list still shows both.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first; with an empty list, position 0 is the header and position 1
        // the footer.
        if (isPositionHeader(position))
            return TYPE_HEADER;
        else if (isPositionFooter(position))
            return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        return position == items.size() + 1;
    }

    private Itempeso getItem(int position) {
        // Returns null for indexes at or past the end instead of throwing, which covers the
        // footer's mapped index.
        return position >= items.size() ? null : items.get(position);
    }


    private boolean isPositionHeader(int position) {
        return position == 0;
    }


    //Classes ViewHolder's

    class VHItemWorkout extends RecyclerView.ViewHolder {

        TextView txtResultSerie;
        TextView txtResultTimes;
        TextView txtResultWeight;

        public VHItemWorkout(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class VHHeader extends RecyclerView.ViewHolder {

        RelativeLayout headerWorkout;

        public VHHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class VHFooter extends RecyclerView.ViewHolder {

        FontTextView txtRegulation;
        LinearLayout container;

        public VHFooter(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
