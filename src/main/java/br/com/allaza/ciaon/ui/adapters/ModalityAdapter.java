/*
 * Binds a list of DataPackModality entries to RecyclerView rows inflated from item_list. Each row
 * gets the entry's name, an action icon, a favorite icon and a prescribed icon, chosen from the
 * entry's "S"/"N" flags. onCreateViewHolder builds the row, and ViewHolder binds its views through
 * ButterKnife. onBindViewHolder fills the views per position and wires the action tap, which
 * starts CiaFunctionalActivity for a result.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.BusinessModel;
import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.WorkoutKey;
import br.com.allaza.ciaon.dto.DataPackModality;
import br.com.allaza.ciaon.presentation.presenters.FavoritePresenter;
import br.com.allaza.ciaon.ui.activities.CiaFunctionalActivity;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import java.util.List;
import java.util.Random;

public class ModalityAdapter extends RecyclerView.Adapter<ModalityAdapter.ViewHolder> {

    /**
     * This list is read by reference at bind time, so the owner's edits appear after the adapter
     * is notified.
     */
    private List<DataPackModality> itensList;

    private Context context;

    private FavoritePresenter presenter;

    private WorkoutKey workoutKey;

    private int codUnit, codPess;

    BusinessModel bm = BusinessModel.getInstance();

    Random random = new Random();

    /**
     * The context must be an Activity, because the click handler casts it to Activity to start the
     * next screen for a result.
     */
    public ModalityAdapter(List<DataPackModality> itensList, Context context, FavoritePresenter presenter, int codUnit, int codPess) {

        this.itensList = itensList;
        this.context = context;
        this.presenter = presenter;
        this.codUnit = codUnit;
        this.codPess = codPess;
    }


    @NonNull
    @Override
    public ModalityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);

        return new ModalityAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ModalityAdapter.ViewHolder holder, final int position) {


        final DataPackModality rowTips = itensList.get(position);


        holder.namePratice.setText(rowTips.getMODALIDADE());


        // Every flag read below must be non-null, because equals is called on it. Each branch sets
        // an image, so a recycled holder never keeps the icon of an earlier row.
        if(rowTips.getMODALIDADEREALIZADA().equals("S")){


            holder.icAction.setImageDrawable(

                    context.getResources().getDrawable(R.drawable.icon_checked));
        }

        else {

            holder.icAction.setImageDrawable(

                    context.getResources().getDrawable(R.drawable.icon_check));
        }



        if(rowTips.getFAVORITA().equals("S")){


            holder.icFavorite.setImageDrawable(

                    context.getResources().getDrawable(R.drawable.icon_favorite_filled));
        }

        else {

            holder.icFavorite.setImageDrawable(

                    context.getResources().getDrawable(R.drawable.icon_favorite_unfilled));
        }



        // Prescribed rows hide the favorite icon here; the line further down keeps it hidden.
        if(rowTips.getPRESCRITA().equals("S")){


            holder.icRegistered.setImageDrawable(

                    context.getResources().getDrawable(R.drawable.icon_custom_prescribed_white));

            holder.icRegistered.setVisibility(View.VISIBLE);

            holder.icFavorite.setVisibility(View.GONE);
        }

        else {

            holder.icFavorite.setVisibility(View.VISIBLE);

            holder.icRegistered.setVisibility(View.GONE);

        }



        // The name is compared in upper case. For this modality the action icon is hidden and the
        // prescribed icon is shown even when the entry is not prescribed, which overrides the
        // visibility set just above.
        if(rowTips.getMODALIDADE().toUpperCase().equals("MUSCULAÇÃO")){

            holder.icAction.setVisibility(View.GONE);

            holder.icRegistered.setVisibility(View.VISIBLE);

        }else{



            holder.icAction.setVisibility(View.VISIBLE);
        }

        // Runs after the prescribed check, so it decides the final favorite visibility.
        holder.icFavorite.setVisibility(rowTips.getPRESCRITA().equals("S") ? View.GONE : View.VISIBLE);



        // Only undone rows get a listener; on done rows any listener left by a recycled holder
        // is cleared.
        if(rowTips.getMODALIDADEREALIZADA().equals("N")){

            // The listener keeps the rowTips and position of this bind and sends them as extras.
            holder.icAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The flag is read again at tap time, so a change to the entry made after this
                    // bind stops the launch.
                    if(rowTips.getMODALIDADEREALIZADA().equals("N")){

                        // Request code 10 lets the hosting Activity's onActivityResult tell this
                        // launch apart from others.
                        Intent goToView = new Intent(context, CiaFunctionalActivity.class);
                        goToView.putExtra("modality_id", rowTips.getID() );
                        goToView.putExtra("position", position );
                        goToView.putExtra("modality",rowTips.getMODALIDADE());
                        goToView.putExtra("caloriesperhora",rowTips.getCALORIASPORHORA());

                        ((Activity) context).startActivityForResult(goToView, 10);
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




    /**
     * The fields are package-private so the binder class in this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        FontTextView namePratice;

        FontTextView timeDisplay;

        FontTextView texttype;

        ImageView icFavorite;

        ImageView icRegistered;

        ImageView icAction;


        ViewHolder(View view) {

            super(view);

            // Fills the six fields from the row, so a missing id fails here, when the holder is
            // created.
            ButterKnife.bind(this, view);



        }
    }



    public DataPackModality getItem(int position) {

        // Returns null only when the list is null. An out-of-range position still throws from
        // List.get.
        return (itensList != null) ? itensList.get(position) : null;
    }

}
