/*
 * Shows class entries (DataPackClasses) in a RecyclerView, one item_list row each, with the class
 * name, a done icon, a favorite icon and a prescribed icon. onBindViewHolder reads the row's
 * "S"/"N" flags to choose images and visibility, then wires the taps. A favorite tap flips the
 * flag on the row object, and an action tap opens CiaFunctionalActivity for a result. The
 * constructor stores the caller's list as given, so updatePrescriber and the favorite taps change
 * the caller's objects. The screen shows those changes only after the rows are bound again.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.BusinessModel;
import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.WorkoutKey;
import br.com.allaza.ciaon.dto.Classes.DataPackClasses;
import br.com.allaza.ciaon.presentation.presenters.FavoritePresenter;
import br.com.allaza.ciaon.ui.activities.CiaFunctionalActivity;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ItensAdapter extends RecyclerView.Adapter<ItensAdapter.ViewHolder>{
    BusinessModel bm = BusinessModel.getInstance();
    Random random = new Random();

    private Context context;
    private WorkoutKey workoutKey;
    private FavoritePresenter presenter;
    private int codPess;
    private int codUnit;

    private List<DataPackClasses>itensList;

    public ItensAdapter(List<DataPackClasses> itensList, Context context, FavoritePresenter presenter, int codUnit, int codPess) {
        this.itensList = itensList;
        this.context = context;
        this.presenter = presenter;
        this.codUnit = codUnit;
        this.codPess = codPess;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the row's own ID, not its position in the list.
        return itensList.get(position).getID();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout params of item_list apply.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Final so that the listeners below act on this row object when tapped, not on whatever
        // later sits at this position.
        final DataPackClasses rowTips = itensList.get(position);
        Log.d("POSITION", position + "");
        holder.namePratice.setText(rowTips.getMODALIDADE());

        // A done row ("S") gets the checked icon; any other value gets the empty check.
        if (rowTips.getMODALIDADEREALIZADA().equals("S")) {
            holder.icAction.setImageDrawable(context.getResources().getDrawable( R.drawable.icon_checked));
        }else{
            holder.icAction.setImageDrawable(context.getResources().getDrawable( R.drawable.icon_check));
        }

        // A tap only rewrites FAVORITA on the row object. Neither the presenter nor a redraw is
        // called, so the heart keeps its old image until this row is bound again.
        if (rowTips.getFAVORITA().equals("S")) {
            holder.icFavorite.setImageDrawable(context.getResources().getDrawable( R.drawable.icon_favorite_filled));
            holder.icFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rowTips.setFAVORITA("N");
                }
            });
        }else{
            holder.icFavorite.setImageDrawable(context.getResources().getDrawable( R.drawable.icon_favorite_unfilled));
            holder.icFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rowTips.setFAVORITA("S");
                }
            });
        }

        // Prescribed rows show the registered icon in place of the favorite icon.
        if (rowTips.getPRESCRITA().equals("S")) {
            holder.icRegistered.setImageDrawable(context.getResources().getDrawable( R.drawable.icon_prescribed));
            holder.icRegistered.setVisibility(View.VISIBLE);
            holder.icFavorite.setVisibility(View.GONE);
        }else{
            holder.icFavorite.setVisibility(View.VISIBLE);
            holder.icRegistered.setVisibility(View.GONE);
        }
        // This runs after the prescription check, so it wins. A row named "Musculação", in any
        // letter case, hides the action and favorite icons and shows the registered icon even when
        // PRESCRITA is "N".
        if(rowTips.getMODALIDADE().toUpperCase().equals("MUSCULAÇÃO")){

            holder.icAction.setVisibility(View.GONE);
            holder.icFavorite.setVisibility(View.GONE);
            holder.icRegistered.setVisibility(View.VISIBLE);

        }else{
            holder.icAction.setVisibility(View.VISIBLE);
        }

        // Completed rows clear the listener, so a recycled holder does not keep a listener from an
        // earlier "N" row; the re-check inside onClick also guards rows completed after binding.
        if (rowTips.getMODALIDADEREALIZADA().equals("N")) {
            holder.icAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(rowTips.getMODALIDADEREALIZADA().equals("N")) {
                        // The row id and the position at bind time travel with the intent. Request
                        // code 10 tags the result the activity gets back.
                        Intent i = new Intent(context, CiaFunctionalActivity.class);
                        i.putExtra("modality_id", rowTips.getID());
                        i.putExtra("position", position);
                        ((Activity) context).startActivityForResult(i, 10);
                    }
                }
            });
        } else {
            holder.icAction.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return itensList.size();
    }

    public DataPackClasses getItem(int position) {
        return itensList.get(position);
    }

    /**
     * Matches MODALIDADE case-insensitively as a substring over the list passed in, not the
     * adapter's own list. Matches go into a new list in their original order. Example: "musc"
     * keeps "Musculação" and "MUSCULAÇÃO LIVRE" but drops "Yoga".
     */
    public List<DataPackClasses> getItensByText(List<DataPackClasses> list, String text){
        List<DataPackClasses> listFilted = new ArrayList<>();
        for(DataPackClasses calendar : list){
            if(calendar.getMODALIDADE().toUpperCase().contains(text.toUpperCase())){
                listFilted.add(calendar);
            }
        }
        return listFilted;
    }

    /**
     * Marks the row at this position as done. Nothing is notified, so its icon changes only when
     * the row is rebound.
     */
    public void updatePrescriber(int position) {
        itensList.get(position).setMODALIDADEREALIZADA("S");
    }


    /**
     * The fields are package-private so that ItensAdapter$ViewHolder$$ViewBinder can assign them.
     * timeDisplay and texttype are bound but never set by this adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        FontTextView namePratice;
        FontTextView timeDisplay;
        FontTextView texttype;
        ImageView icFavorite;
        ImageView icRegistered;
        ImageView icAction;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
