/*
 * Binds a list of MessageTips into RecyclerView rows, showing each tip's getNome as the title and
 * its getTextCurto as the description. The constructor keeps a reference to the caller's list, so
 * getItemCount, onBindViewHolder and getItem read whatever that list holds at call time. Changes
 * to the list appear only after the caller notifies the adapter.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Tips.MessageTips;

import java.util.List;

public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.ViewHolder> {

    private Context context;
    private List<MessageTips> rowTipsList;

    /**
     * Looks up the row's views once, when the holder is created, so binding only has to set text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtTitleTip, txtDescriptionTip;
        public ImageView icTip;

        public ViewHolder(View view) {
            super(view);
            txtTitleTip = (TextView) view.findViewById(R.id.txt_title_tip);
            txtDescriptionTip = (TextView) view.findViewById(R.id.txt_description_tip);
            // onBindViewHolder never sets icTip, so the icon keeps whatever the layout defines.
            icTip = (ImageView) view.findViewById(R.id.ic_tip);
        }
    }

    public TipsAdapter(List<MessageTips> rowTipsList, Context context) {
        this.rowTipsList = rowTipsList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tips_list_row, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageTips tips = rowTipsList.get(position);
        holder.txtDescriptionTip.setText(tips.getTextCurto());
        holder.txtTitleTip.setText(tips.getNome());
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return rowTipsList.size();
    }

    /**
     * Uses the same index range as getItemCount, from 0 to size minus 1.
     */
    public MessageTips getItem(int position) {
        return rowTipsList.get(position);
    }

}
