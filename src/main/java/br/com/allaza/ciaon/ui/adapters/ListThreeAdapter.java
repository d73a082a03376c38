/*
 * Shows a list of strings in layout_list_three rows, with each row's text being the string at its
 * position. getView reuses the given view or inflates a new one, then looks up the text view and
 * three image views. It sets images only for the first two rows: position 0 gets the filled heart
 * and the red check, and position 1 also gets the edit icon.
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

public class ListThreeAdapter extends BaseAdapter {

    private List<String> mTreinos;

    private Context mContext;
    private LayoutInflater layoutInflater;
    private ImageView mImageHeart;
    private ImageView mImageCheck;
    private ImageView mImagecircle;
    private TextView mTextExercise;

    public ListThreeAdapter(List<String> treinos, Context mContext) {
        mTreinos = treinos;
        this.mContext = mContext;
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
        // The position is the id, since plain strings carry none.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {

            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.layout_list_three, null);
        }

        mTextExercise = (TextView) convertView.findViewById(R.id.text3);
        mImagecircle = (ImageView) convertView.findViewById(R.id.image_3);
        mImageCheck = (ImageView) convertView.findViewById(R.id.image_2);
        mImageHeart = (ImageView) convertView.findViewById(R.id.image_1);

        // Rows past position 1 get no images here, so they keep whatever the layout or a reused
        // view already shows.
        if (position == 0) {
            mImageHeart.setImageResource(R.drawable.icon_favorite_red_filled);
            mImagecircle.setImageResource(R.drawable.icon_check_red);
        }
        if (position == 1) {
            mImageHeart.setImageResource(R.drawable.icon_favorite_red_filled);
            mImageCheck.setImageResource(R.drawable.icon_edit_selected);
            mImagecircle.setImageResource(R.drawable.icon_check_red);

        }
        mTextExercise.setText(mTreinos.get(position));
        return convertView;

    }
}
