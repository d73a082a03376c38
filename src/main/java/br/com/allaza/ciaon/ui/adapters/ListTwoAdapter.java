/*
 * Shows a list of strings in layout_list_two rows, one row per string, with fixed icons set on the
 * first two rows. getCount, getItem and getItemId all read the list given to the constructor.
 * getView reuses a recycled row when one is passed in, and otherwise inflates a new one.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.allaza.ciaon.R;

import java.util.List;

public class ListTwoAdapter extends BaseAdapter {

    // VARIAVEIS DE INSTANCIA
    private TextView mTextExercise;
    /**
     * These fields hold the views of the row that getView bound most recently. Every call
     * reassigns them, so they point at the last row drawn and never at a particular position.
     */
    private ImageView mImageCheck, mImageHeart, mImagecircle;
    private Context mContext;
    private List<String> mTreinos;
    private LayoutInflater layoutInflater;

    // CONTRUTOR
    public ListTwoAdapter(Context context, List<String> treinos){
        mContext = context;
        // The list is kept by reference. Changes the caller makes to it appear on the next redraw,
        // once the list widget is notified.
        mTreinos = treinos;
    }

    @Override
    public int getCount() {
        return mTreinos.size();
    }

    @Override
    public Object getItem(int position) {
        return mTreinos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids run from 0 to getCount()-1 and change when rows
        // move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        if(view == null){
            layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.layout_list_two, null);
        }

        // The child views are looked up again on every call, even on a recycled row, because no
        // holder is stored on the view.
        mTextExercise = (TextView)view.findViewById(R.id.text2);
        mImagecircle = (ImageView)view.findViewById(R.id.image_3);
        mImageCheck = (ImageView)view.findViewById(R.id.image_2);
        mImageHeart = (ImageView)view.findViewById(R.id.image_1);

        // VERIFICA A POSICAO E SETA A IMAGEM
        if(position == 0){
            mImageCheck.setImageResource(R.drawable.icon_edit_selected);
            mImagecircle.setImageResource(R.drawable.icon_check_red);
        }

        // VERIFICA A POSICAO E SETA A IMAGEM
        if(position == 1){
            mImageHeart.setImageResource(R.drawable.icon_favorite_red_filled);
            mImagecircle.setImageResource(R.drawable.icon_check_red);
        }

        // SETA O REPOSITORIO / TREINO A SER EXIBIDO
        mTextExercise.setText(mTreinos.get(position));
        return view;
    }
}
