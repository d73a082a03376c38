/*
 * Lists ClassGroup entries in a RecyclerView; each row shows its modality's description, a done
 * icon, a favorite icon and a prescribed icon. Binding reads the modality's "S"/"N" flags
 * (realizada, favorita, prescrita) to pick images and visibility, then wires the taps. A favorite
 * tap flips the flag on the modality object. An action tap opens CiaFunctionalActivity for a
 * result. The list given to the constructor is kept as is, so the taps and updatePrescriber change
 * the caller's objects, which appear on screen only once the rows are rebound.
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
import br.com.allaza.ciaon.dto.ModalityV2.ClassGroup;
import br.com.allaza.ciaon.presentation.presenters.FavoritePresenter;
import br.com.allaza.ciaon.ui.activities.CiaFunctionalActivity;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ItensAdapterV2 extends RecyclerView.Adapter<ItensAdapterV2.ViewHolder>{
    BusinessModel bm = BusinessModel.getInstance();
    Random random = new Random();

    private Context context;
    private FavoritePresenter presenter;
    private int codPess;
    private int codUnit;

    private List<ClassGroup>itensList;

    public ItensAdapterV2(List<ClassGroup> itensList, Context context, FavoritePresenter presenter, int codUnit, int codPess) {
        this.itensList = itensList;
        this.context = context;
        this.presenter = presenter;
        this.codUnit = codUnit;
        this.codPess = codPess;
    }

    @Override
    public long getItemId(int position) {
        // getId() returns a boxed number, and intValue narrows it to int before it widens to the
        // long item id.
        return itensList.get(position).getModalidade().getId().intValue();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row. Passing the parent still
        // lets item_list's layout params take effect.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Final so that the tap listeners act on this ClassGroup, not on whatever the position
        // holds later.
        final ClassGroup rowTips = itensList.get(position);
        Log.d("POSITION", position + "");
        holder.namePratice.setText(rowTips.getModalidade().getDescricao());

        // Realizada "S" shows the checked icon; anything else shows the empty check.
        if (rowTips.getModalidade().getRealizada().equals("S")) {
            holder.icAction.setImageDrawable(context.getResources().getDrawable( R.drawable.icon_checked));
        }else{
            holder.icAction.setImageDrawable(context.getResources().getDrawable( R.drawable.icon_check));
        }

        // The tap only changes favorita on the modality. No presenter call or refresh follows, so
        // the heart image updates only on a later bind of this row.
        if (rowTips.getModalidade().getFavorita().equals("S")) {
            holder.icFavorite.setImageDrawable(context.getResources().getDrawable( R.drawable.icon_favorite_filled));
            holder.icFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rowTips.getModalidade().setFavorita("N");
                }
            });
        }else{
            holder.icFavorite.setImageDrawable(context.getResources().getDrawable( R.drawable.icon_favorite_unfilled));
            holder.icFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rowTips.getModalidade().setFavorita("S");
                }
            });
        }

        // When prescribed, the registered icon takes the favorite icon's place.
        if (rowTips.getModalidade().getPrescrita().equals("S")) {
            holder.icRegistered.setImageDrawable(context.getResources().getDrawable( R.drawable.icon_prescribed));
            holder.icRegistered.setVisibility(View.VISIBLE);
            holder.icFavorite.setVisibility(View.GONE);
        }else{
            holder.icFavorite.setVisibility(View.VISIBLE);
            holder.icRegistered.setVisibility(View.GONE);
        }
        // This runs after the prescription block, so it wins. A description of "Musculação" in any
        // letter case hides the action and favorite icons and shows the registered icon, even for
        // a row that is not prescribed.
        if(rowTips.getModalidade().getDescricao().toUpperCase().equals("MUSCULAÇÃO")){

            holder.icAction.setVisibility(View.GONE);
            holder.icFavorite.setVisibility(View.GONE);
            holder.icRegistered.setVisibility(View.VISIBLE);

        }else{
            holder.icAction.setVisibility(View.VISIBLE);
        }

        // Listener is cleared for done rows, so a recycled holder does not keep an earlier row's
        // listener.
        if (rowTips.getModalidade().getRealizada().equals("N")) {
            holder.icAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(rowTips.getModalidade().getRealizada().equals("N")) {
                        // The modality id and the position at bind time go with the intent.
                        // Request code 10 identifies the result that comes back.
                        Intent i = new Intent(context, CiaFunctionalActivity.class);
                        i.putExtra("modality_id", rowTips.getModalidade().getId());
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

    public ClassGroup getItem(int position) {
        return itensList.get(position);
    }

    /**
     * Keeps the groups from the given list whose description contains the text, ignoring case, and
     * returns them in a new list in the same order. Example: "yo" keeps "Yoga" and "Power Yoga"
     * but drops "Pilates".
     */
    public List<ClassGroup> getItensByText(List<ClassGroup> list, String text){
        List<ClassGroup> listFilted = new ArrayList<>();
        for(ClassGroup calendar : list){
            if(calendar.getModalidade().getDescricao().toUpperCase().contains(text.toUpperCase())){
                listFilted.add(calendar);
            }
        }
        return listFilted;
    }

    public void updatePrescriber(int position) {
        // Marks the modality at this position as done. No notify follows, so the icon changes only
        // after a rebind.
        itensList.get(position).getModalidade().setRealizada("S");
    }


    /**
     * The fields are package-private so that ItensAdapterV2$ViewHolder$$ViewBinder can set them.
     * timeDisplay and texttype are bound but never written by this adapter.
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
