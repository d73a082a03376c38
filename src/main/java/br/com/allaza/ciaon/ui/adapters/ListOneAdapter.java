/*
 * Backs a list of class entries (DataPackClasses) with sticky headers. Each row shows a name plus
 * check, heart and edit icons, and its header shows the horas entry at the same index. getView
 * inflates layout_list_one when no view is given for reuse, looks up the row's four views, sets
 * icons and visibility from the row's "S"/"N" flags, and wires the taps. A heart tap flips the
 * flag, calls FavoritePresenter with the unit and person codes, and refreshes the list. A check
 * tap opens CiaFunctionalActivity for a result. The constructor keeps the caller's list as is, so
 * these changes land on the caller's objects.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.allaza.ciaon.BusinessModel;
import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.WorkoutKey;
import br.com.allaza.ciaon.dto.Classes.DataPackClasses;
import br.com.allaza.ciaon.presentation.presenters.FavoritePresenter;
import br.com.allaza.ciaon.ui.activities.CiaFunctionalActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Serves as the BaseAdapter for the rows. Through StickyListHeadersAdapter it also supplies a
 * header view and a header id for each position.
 */
public class ListOneAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    BusinessModel bm = BusinessModel.getInstance();
    private List<DataPackClasses> treinos;
    Random random = new Random();

    private Context mContext;
    /**
     * Set on each inflation and reused by getHeaderView. The view fields below are only scratch
     * slots that every getView overwrites, so they hold the views of the row bound last.
     */
    private LayoutInflater layoutInflater;
    private TextView mTextExercise;
    private ImageView mImageHeart;
    private ImageView mImageCheck;
    private ImageView mImagecircle;
    private WorkoutKey workoutKey;
    private String[] horas;

    private FavoritePresenter presenter;
    private int codPess;
    private int codUnit;

    public ListOneAdapter(List<DataPackClasses> treinos, Context mContext, FavoritePresenter presenter, int codUnit, int codPess) {
        this.treinos = treinos;
        this.mContext = mContext;
        this.presenter = presenter;
        this.codPess = codPess;
        this.codUnit = codUnit;
        // Headers index this array by row position; rows past its end get an empty header.
        horas = mContext.getResources().getStringArray(R.array.horas);
    }

    @Override
    public int getCount() {
        return treinos.size();
    }

    @Override
    public DataPackClasses getItem(int position) {
        return treinos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the row's own ID, not its position.
        return treinos.get(position).getID();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final DataPackClasses rowTips = treinos.get(position);

        if (convertView == null) {
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the root layout params in layout_list_one are not
            // applied.
            convertView = layoutInflater.inflate(R.layout.layout_list_one, null);
        }

        // No holder is kept, so each call looks up the four views again, whether the row is new or
        // reused.
        mImagecircle = (ImageView) convertView.findViewById(R.id.image_3);
        mImageCheck = (ImageView) convertView.findViewById(R.id.image_2);
        mImageHeart = (ImageView) convertView.findViewById(R.id.image_1);
        mTextExercise = (TextView) convertView.findViewById(R.id.text);

        if (rowTips.getMODALIDADEREALIZADA().equals("S")) {
            mImagecircle.setImageDrawable(mContext.getResources().getDrawable( R.drawable.icon_check_red));
        }else{
            mImagecircle.setImageDrawable(mContext.getResources().getDrawable( R.drawable.icon_check_red));
        }

        // The tap flips the flag, sends it to the presenter and redraws the rows.
        if (rowTips.getFAVORITA().equals("S")) {
            mImageHeart.setImageDrawable(mContext.getResources().getDrawable( R.drawable.icon_favorite_red_filled));
            mImageHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rowTips.setFAVORITA("N");
                // The arguments go unit code, person code, then row id, from the values stored by
                // the constructor. The refresh that follows rebinds this heart with the image and
                // listener for the new flag.
                presenter.unregisterFavoriteV2(codUnit, codPess, rowTips.getID());
                notifyDataSetChanged();
            }
            });
        }else{
            mImageHeart.setImageDrawable(mContext.getResources().getDrawable( R.drawable.icon_favorite_red_unfilled));
            mImageHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rowTips.setFAVORITA("S");
                presenter.registerFavoriteV2(codUnit, codPess, rowTips.getID());
                notifyDataSetChanged();
            }
        });
        }

        // Prescribed rows show the edit icon in place of the heart.
        if (rowTips.getPRESCRITA().equals("S")) {
            mImageCheck.setImageDrawable(mContext.getResources().getDrawable( R.drawable.icon_edit_selected));
            mImageCheck.setVisibility(convertView.VISIBLE);
            mImageHeart.setVisibility(convertView.GONE);
        }else{
            mImageHeart.setVisibility(convertView.VISIBLE);
            mImageCheck.setVisibility(convertView.GONE);
        }
        // This is checked after the prescription branch, so a row named "Musculação" in any letter
        // case hides the check and heart and shows the edit icon whatever PRESCRITA says.
        if(rowTips.getMODALIDADE().toUpperCase().equals("MUSCULAÇÃO")){

            mImagecircle.setVisibility(convertView.GONE);
            mImageHeart.setVisibility(convertView.GONE);
            mImageCheck.setVisibility(convertView.VISIBLE);

        }else{
            mImagecircle.setVisibility(convertView.VISIBLE);
        }

        // Rows already done get no listener; the inner re-check blocks launching once a row is
        // done.
        if (rowTips.getMODALIDADEREALIZADA().equals("N")) {
            mImagecircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(rowTips.getMODALIDADEREALIZADA().equals("N")) {
                    // The row id and the position at bind time ride on the intent. Request code 10
                    // tags the result the activity receives.
                    Intent i = new Intent(mContext, CiaFunctionalActivity.class);
                    i.putExtra("modality_id", rowTips.getID());
                    i.putExtra("position", position);
                    ((Activity) mContext).startActivityForResult(i, 10);
                }
            }
        });
        } else {
            mImagecircle.setOnClickListener(null);
        }
        mTextExercise.setText(rowTips.getMODALIDADE());

        return convertView;

    }


    /**
     * Matches MODALIDADE case-insensitively as a substring over the given list, not the adapter's,
     * and returns a new list in the same order. Example: "pil" keeps "Pilates" and "PILATES SOLO"
     * but drops "Spinning".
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
     * Marks the row done with "S" but does not call notifyDataSetChanged. The check icon changes
     * only when the caller refreshes the list.
     */
    public void updatePrescriber(int position) {
        treinos.get(position).setMODALIDADEREALIZADA("S");
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, as the rows are; the header text is set again on every
            // call, reused view or not.
            convertView = layoutInflater.inflate(R.layout.header, null);
        }
        TextView textview = (TextView) convertView.findViewById(R.id.textHeader);
        // Indexes horas by row position; rows past the last hour get an empty header.
        textview.setText(position < horas.length ? horas[position] : "");
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Each row has its own header id, matching getHeaderView, which reads horas by row
        // position.
        return position;
    }
}
