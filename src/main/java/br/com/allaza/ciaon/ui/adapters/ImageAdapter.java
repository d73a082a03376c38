/*
 * Feeds a list of Achivements to an AdapterView as image cells. Each getView reuses or creates an
 * ImageView and loads the entry's ICONE URL with Glide, using center crop, circle crop and the
 * launcher icon as placeholder. It also sets a click listener that logs the description and opens
 * an AlertDialog titled with MENSAGEM and showing DESCRICAO, with a single OK button.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Achivements;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ImageAdapter extends BaseAdapter   {

    private Context mContext;
    private List<Achivements> mListImagens;

    public ImageAdapter(Context context, List<Achivements> listImagens) {
        this.mContext = context;
        this.mListImagens = listImagens;
    }

    @Override
    public int getCount() {
        return mListImagens.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // create a new ImageView for each item referenced by the Adapter
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A recycled convertView is reused as the ImageView and keeps the CENTER_INSIDE scale type
        // it got when first created here.
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        } else {
            imageView = (ImageView) convertView;
        }

        Achivements achivements = mListImagens.get(position);
        String URL_PROVBOL = achivements.getICONE();// local de armazenamento da imagem
        // Glide's into() replaces any earlier load on a reused view, so a recycled cell shows this
        // position's icon, not the previous one's.
        Glide.with(mContext).load(URL_PROVBOL)
                                 .apply(new RequestOptions()
                                 .centerCrop()
                                 .circleCrop()
                                 .placeholder(R.mipmap.ic_launcher)).into(imageView);
        // The listener is set on every call and captures this position's entry, so a reused view
        // opens the dialog for the item it currently shows.
        imageView.setOnClickListener(v -> { // Seta um OnClickListener padrão
            Log.v("ACHIEVEMENTS","ITEM:"+achivements.getDESCRICAO());

            // Criando a caixa de diálogo e mostrando para o usuário
            new AlertDialog.Builder(mContext)
                    .setTitle(achivements.getMENSAGEM()+"")
                    .setMessage(achivements.getDESCRICAO()+"")
                    .setNegativeButton(android.R.string.ok, (dialog, which) -> {

                    }).show();
        });
        return imageView;
    }


}
