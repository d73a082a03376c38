/*
 * Fills a sticky-header list with DataPackModality entries, grouped under headers that show
 * HORARIO and are keyed by CODIGO_HORA. getView draws the name and three icons from the entry's
 * flags. A heart tap flips the favorite flag locally, reports it to FavoritePresenter and redraws.
 * A circle tap on an entry whose MODALIDADEREALIZADA is "N" starts CiaFunctionalActivity. When
 * selectedUnityTitle is not blank, all three icons are hidden. getItensByText filters a list by
 * name, and updatePrescriber sets an entry's MODALIDADEREALIZADA to "S".
 */
package br.com.allaza.ciaon.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.allaza.ciaon.BusinessModel;
import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.WorkoutKey;
import br.com.allaza.ciaon.dto.DataPackModality;
import br.com.allaza.ciaon.presentation.presenters.FavoritePresenter;
import br.com.allaza.ciaon.ui.activities.CiaFunctionalActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ModalityAdapterTwo extends BaseAdapter implements StickyListHeadersAdapter {

    // VARIAVEIS DE INSTANCIA
    private TextView mTextExercise;
    /**
     * Each getView call reassigns these fields to the row being drawn. The click listeners use the
     * captured rowTips and position, not these fields.
     */
    private ImageView mImageCheck, mImageHeart, mImagecircle;
    private Context mContext;
    /**
     * This list is shared with the caller. updatePrescriber and the heart listeners change its
     * entries in place.
     */
    private List<DataPackModality> treinos;
    private LayoutInflater layoutInflater;
    private FavoritePresenter presenter;


    private int codUnit;
    private int codPess;

    BusinessModel bm = BusinessModel.getInstance();

    Random random = new Random();

    String selectedUnityTitle;

    public ArrayList <String> horas; //LISTA DE ITENS



    private WorkoutKey workoutKey;




//CONTRATEOR
    public ModalityAdapterTwo(Context context, List<DataPackModality> treinos, FavoritePresenter presenter, int codUnit, int codPess, ArrayList<String> horas, String selectedUnityTitle,WorkoutKey workoutKey){

        List<DataPackModality> resultados= new ArrayList();

        this.treinos = treinos;

        this.mContext = context;

        this.presenter = presenter;

        this.codPess = codPess;

        this.codUnit = codUnit;

        // selectedUnityTitle must be non-null, because getView calls trim on it for every row.
        this.selectedUnityTitle = selectedUnityTitle;

        // HORAR O HEADER
        this.horas = horas;

        this.workoutKey = workoutKey;
    }


    @Override
    public int getCount() {


        return treinos.size();
    }

    @Override
    public DataPackModality getItem(int position) {

        return treinos.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Row ids come from the entry's ID, so an id follows its entry when the list is reordered.
        // An empty list yields 0.
        return !treinos.isEmpty() ? treinos.get(position).getID() : 0;
    }


    //*******************   ADAPTER SOMENTE COM NOME DOS TREINOS E HORA ******************//

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        /** CRASH TESTE **/
        FirebaseCrashlytics.getInstance().log("ModalityAdapterTwo getView[position]: " + treinos.get(position));

        View view = convertView;

       // With an empty list nothing is bound, and convertView is returned as given, which may be
       // null.
       if(!treinos.isEmpty()) {

           final DataPackModality rowTips = treinos.get(position);

           if (view == null) {
               // The inflater is fetched from the context for each new row and stored in the
               // shared field, which getHeaderView also uses.
               layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
               view = layoutInflater.inflate(R.layout.layout_list_one, null);
           }

           mImagecircle = (ImageView) view.findViewById(R.id.image_3);
           mImageCheck = (ImageView) view.findViewById(R.id.image_2);
           mImageHeart = (ImageView) view.findViewById(R.id.image_1);
           mTextExercise = (TextView) view.findViewById(R.id.text);

           // Both the image and the listener are set in every branch below, so a recycled row is
           // fully overwritten.
           if (rowTips.getMODALIDADEREALIZADA().equals("S")) {


               mImagecircle.setImageDrawable(

                       mContext.getResources().getDrawable(R.drawable.icon_checked));
           } else {

               mImagecircle.setImageDrawable(

                       mContext.getResources().getDrawable(R.drawable.icon_check_red));
           }


           if (rowTips.getFAVORITA().equals("S")) {


               mImageHeart.setImageDrawable(

                       mContext.getResources().getDrawable(R.drawable.icon_favorite_red_filled));

               // The tap flips the flag, sends it to the presenter and redraws the rows.
               mImageHeart.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {

                       /** CRASH TESTE **/
                       FirebaseCrashlytics.getInstance().log("ModalityAdapterTwo was getFAVORITA (select Favorite).");

                       // The local flag changes first, so the redraw from notifyDataSetChanged
                       // shows the unfilled heart and attaches the listener that registers the
                       // favorite again.
                       rowTips.setFAVORITA("N");
                       presenter.unregisterFavoriteV2(codUnit, codPess, rowTips.getID());
                       notifyDataSetChanged();

                       Log.i("MODA","*** Workout Key (ModalityAdapter2) = "+workoutKey);


                   }
               });


           } else {

               mImageHeart.setImageDrawable(

                       mContext.getResources().getDrawable(R.drawable.icon_favorite_red_unfilled));

               mImageHeart.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {


                       /** CRASH TESTE **/
                       FirebaseCrashlytics.getInstance().log("ModalityAdapterTwo was getFAVORITA " +
                               " (diselect Favorite).");


                       // This branch reverses the one above. It marks the entry as a favorite,
                       // registers it through the presenter, and redraws with the filled heart.
                       rowTips.setFAVORITA("S");
                       presenter.registerFavoriteV2(codUnit, codPess, rowTips.getID());
                       notifyDataSetChanged();

                       Log.i("MODA","*** Workout Key (ModalityAdapter2) = "+workoutKey);
                   }
               });

           }


           // The prescribed icon is the same on every row, and only its visibility depends on the
           // flag. INVISIBLE keeps the icon's space, so the names stay aligned.
           mImageCheck.setImageDrawable(

                   mContext.getResources().getDrawable(R.drawable.icon_custom_prescribed));


           if (rowTips.getPRESCRITA().equals("S")) {

               mImageCheck.setVisibility(View.VISIBLE);
           } else {

               mImageCheck.setVisibility(View.INVISIBLE);
           }


           mImageHeart.setVisibility(View.VISIBLE);


           // Entries whose name in upper case equals MUSCULAÇÃO get an INVISIBLE circle, which
           // still takes its space in the row.
           if (rowTips.getMODALIDADE().toUpperCase().equals("MUSCULAÇÃO")) {

               mImagecircle.setVisibility(View.INVISIBLE);
           } else {

               mImagecircle.setVisibility(View.VISIBLE);
           }


           // Done rows have their listener cleared, so a recycled view keeps no listener from an
           // earlier undone row.
           if (rowTips.getMODALIDADEREALIZADA().equals("N")) {

               mImagecircle.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {


                       // The flag is read again at tap time. After updatePrescriber sets it to
                       // "S", a tap before the next redraw does nothing.
                       if (rowTips.getMODALIDADEREALIZADA().equals("N")) {

                           Intent goToView = new Intent(mContext, CiaFunctionalActivity.class);

                           goToView.putExtra("modality_id", rowTips.getID());
                           // position is this row's index in the list, the same index that
                           // updatePrescriber expects.
                           goToView.putExtra("position", position);
                           goToView.putExtra("modality", rowTips.getMODALIDADE());
                           goToView.putExtra("caloriesperhora", rowTips.getCALORIASPORHORA());

                           ((Activity) mContext).startActivityForResult(goToView, 10);
                       }

                   }
               });
           } else {

               mImagecircle.setOnClickListener(null);
           }


           // A title of only spaces counts as blank. Any other title hides all three icons after
           // the code above made them visible, so this check has to stay last.
           if (!selectedUnityTitle.trim().isEmpty()) {

               mImageHeart.setVisibility(View.INVISIBLE);
               mImageCheck.setVisibility(View.INVISIBLE);
               mImagecircle.setVisibility(View.INVISIBLE);
           }


           // SETA O REPOSITORIO / TREINO A SER EXIBIDO
           mTextExercise.setText(rowTips.getMODALIDADE());
       }

        return view;
    }




    //*******************   RETORNA APENAS O ITEM QUE CONTEM O TEXTO DIGITADO                 ******************//


    public List<DataPackModality> getItensByText(List<DataPackModality> itens, String text) {

        // Returns a new list and leaves itens unchanged. The match is a case-insensitive substring
        // test: "run" matches "Running", and an empty text matches every item.
        List<DataPackModality> resultados= new ArrayList();



        /** CRASH TESTE **/
        FirebaseCrashlytics.getInstance().log("ModalityAdapterTwo " +
                "getItensByText[List<DataPackModality>]: "+resultados);


        // PERCORRE A LISTA DE SERVICOS
        for(DataPackModality item : itens) {

            // SETADO O TEXTOSA CAIXA ALTA PARA EVITAR PROBLEMAS DE MAIUSCULO/MINUSCULO
            if (item.getMODALIDADE().toUpperCase().contains(text.toUpperCase())) {

                // ADICIONA A LISTA DE RESULTADOS
                resultados.add(item);
            }
        }


        // RETORNA A LISTA COM O TREINO DESEJADO
        return resultados;
    }




    //*******************   FUNCAO PARA CHECKIN DO USUARIO                                  ******************//

    // EVITA QUE O CHECKIN SEJA DUPLICAVADO
    public void updatePrescriber(int position) {

        // position must lie within the list. Only the shared entry's flag is changed here, so the
        // caller must notify the adapter before the checked circle and the missing launch listener
        // appear.
        treinos.get(position).setMODALIDADEREALIZADA("S");
    }




    //*******************   TRABALHAR COM A PARTE DOS HORARIOS                                  ******************//

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        View view = convertView;


        /** CRASH TESTE **/
        FirebaseCrashlytics.getInstance().log("ModalityAdapterTwo " +
                "getHeaderView[position]: "+treinos.get(position));

        if(!treinos.isEmpty()) {


            if (view == null) {
                layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.header, null);
            }

            TextView textHeader = (TextView) view.findViewById(R.id.textHeader);


            // Concatenating with "" turns HORARIO into text, whatever its type.
            textHeader.setText("" + treinos.get(position).getHORARIO());

        }

        return view;
    }


    @Override
    public long getHeaderId(int position) {

        // Consecutive rows with the same CODIGO_HORA share one header, so entries of one time slot
        // must sit next to each other to appear under a single header.
        return !treinos.isEmpty() ? treinos.get(position).CODIGO_HORA : 0;


    }
}
