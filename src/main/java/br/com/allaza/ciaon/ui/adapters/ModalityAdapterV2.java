/*
 * Shows a list of class groups as rows, one modality per row, with a done or not-done icon, a
 * favorite toggle and a prescribed marker. onBindViewHolder reads the "S"/"N" flags on each group
 * and its modality to choose the drawables and visibility and to attach click listeners. A
 * favorite tap flips the modality's flag in memory and asks the presenter to register or
 * unregister it for the stored unit and person codes. An action tap on a modality not yet done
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

import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.BusinessModel;
import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.ModalityV2.ClassGroup;
import br.com.allaza.ciaon.presentation.presenters.FavoritePresenter;
import br.com.allaza.ciaon.ui.activities.CiaFunctionalActivity;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import java.util.List;
import java.util.Random;

public class ModalityAdapterV2 extends RecyclerView.Adapter<ModalityAdapterV2.ViewHolder> {

    /**
     * The caller's list is held directly, so edits the caller makes to it show up here after a
     * notify call.
     */
    private List<ClassGroup> itensList;
    private Context context;
    private FavoritePresenter presenter;
    private int codUnit;
    private int codPess;

    /**
     * Used only to look up calories per hour for the extras sent to CiaFunctionalActivity.
     */
    BusinessModel bm = BusinessModel.getInstance();
    public static class ViewHolder extends RecyclerView.ViewHolder {

        FontTextView namePratice;
        FontTextView timeDisplay;
        FontTextView texttype;
        ImageView icFavorite;
        ImageView icRegistered;
        ImageView icAction;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * codUnit and codPess are passed unchanged to every favorite register or unregister call.
     */
    public ModalityAdapterV2(List<ClassGroup> itensList,  Context context, FavoritePresenter presenter, int codUnit, int codPess) {
        this.itensList = itensList;
        this.context = context;
        this.presenter = presenter;
        this.codUnit = codUnit;
        this.codPess = codPess;
    }

    Random random = new Random();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ClassGroup rowTips = itensList.get(position);

        holder.namePratice.setText(rowTips.getModalidade().getDescricao());

        if(rowTips.getModalidade().getRealizada().equals("S")){
            holder.icAction.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_checked));
        }else{
            holder.icAction.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_check));
        }

        if(rowTips.getModalidade().getFavorita().equals("S")){
            holder.icFavorite.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_favorite_filled));
            holder.icFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rowTips.getModalidade().setFavorita("N");
                    presenter.unregisterFavoriteV2(codUnit, codPess, rowTips.getModalidade().getId().intValue());
                }
            });
        }else{
            holder.icFavorite.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_favorite_unfilled));
            holder.icFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rowTips.getModalidade().setFavorita("S");
                    presenter.registerFavoriteV2(codUnit, codPess, rowTips.getModalidade().getId().intValue());
                }
            });
        }
        // A prescribed group shows the registered icon in place of the favorite star, and an
        // unprescribed group does the reverse.
        if(rowTips.getPrescrita().equals("S")){
            holder.icRegistered.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_custom_prescribed_white));
            holder.icRegistered.setVisibility(View.VISIBLE);
            holder.icFavorite.setVisibility(View.GONE);
        }else{
            holder.icFavorite.setVisibility(View.VISIBLE);
            holder.icRegistered.setVisibility(View.GONE);
        }

        // The description is compared case-insensitively, so "Musculação" matches here. For that
        // modality the action icon is hidden and the registered icon is forced visible, even when
        // the group is not prescribed. With prescribed "N", icFavorite and icRegistered both end
        // up visible and icAction is hidden.
        if(rowTips.getModalidade().getDescricao().toUpperCase().equals("MUSCULAÇÃO")){
            holder.icAction.setVisibility(View.GONE);
            holder.icRegistered.setVisibility(View.VISIBLE);
        }else{
            holder.icAction.setVisibility(View.VISIBLE);
        }

        // Favorite visibility depends only on the prescribed flag. The description check above
        // does not change it.
        holder.icFavorite.setVisibility(rowTips.getPrescrita().equals("S") ? View.GONE : View.VISIBLE);

        // A listener is set only when the flag is "N". Otherwise the listener is cleared, so a
        // recycled row never keeps one from an earlier item.
        if(rowTips.getModalidade().getRealizada().equals("N")){
            holder.icAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read again at tap time, so a modality marked done after binding
                    // no longer opens the screen.
                    if(rowTips.getModalidade().getRealizada().equals("N")){
                        Intent intent = new Intent(context, CiaFunctionalActivity.class);
                        intent.putExtra("modality_id", rowTips.getModalidade().getId());
                        intent.putExtra("position", position);
                        intent.putExtra("modality", rowTips.getModalidade().getDescricao());
                        intent.putExtra("caloriesperhora", bm.fetchModalityV2CaloriesPerHour(rowTips.getModalidade().getId().intValue()));
                        ((Activity)context).startActivityForResult(intent, 10);
                    }
                }
            });
        }else{
            holder.icAction.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return itensList.size();
    }

    /**
     * Returns null only when the list is null. An index out of range still throws.
     */
    public ClassGroup getItem(int pos) {
        if (itensList != null) {
            return itensList.get(pos);
        }
        return null;
    }
}
