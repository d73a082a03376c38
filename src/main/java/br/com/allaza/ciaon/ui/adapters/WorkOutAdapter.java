/*
 * Lists training items (Itemtreino) in a RecyclerView, one row per item showing its getDescricao
 * text. Rows are inflated from layout_row_item_trainning. ButterKnife.bind fills each ViewHolder's
 * txtTile and containerRowNotification through the matching ViewBinder. A null list is treated as
 * empty.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.WorkOut.response.Itemtreino;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import java.util.List;

public class WorkOutAdapter extends RecyclerView.Adapter<WorkOutAdapter.ViewHolder> {


    Context context;
    List<Itemtreino> itemTreinos;

    public WorkOutAdapter(List<Itemtreino> itemTreinos, Context context) {
        this.itemTreinos = itemTreinos;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_item_trainning, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // containerRowNotification is bound but not changed here.
        final Itemtreino  workout = itemTreinos.get(position);

        holder.txtTile.setText(workout.getDescricao());

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return itemTreinos != null ? itemTreinos.size() : 0;
    }

    /**
     * The fields are package-private because the binder in this package assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        // Bound by WorkOutAdapter$ViewHolder$$ViewBinder
        FontTextView txtTile;

        LinearLayout containerRowNotification;

        public ViewHolder(View view) {
            super(view);
            // Runs in the constructor so txtTile is assigned before onBindViewHolder uses it.
            ButterKnife.bind(this, view);
        }
    }
}
