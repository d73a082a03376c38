/*
 * Works like ModalityAdapterTwo but over ClassGroup entries. The row name comes from getTurma, and
 * the headers show getHorario grouped by timeCode. The done and favorite flags live in the nested
 * getModalidade object, while the prescribed flag is on the group itself. Heart taps flip the
 * nested favorite flag, call FavoritePresenter with the modality id and redraw. Circle taps start
 * CiaFunctionalActivity with calories looked up through BusinessModel. getCount and getView call
 * the list directly, so it must be non-null while the list is shown.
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
import br.com.allaza.ciaon.dto.ModalityV2.ClassGroup;
import br.com.allaza.ciaon.presentation.presenters.FavoritePresenter;
import br.com.allaza.ciaon.ui.activities.CiaFunctionalActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ModalityAdapterTwoV2 extends BaseAdapter implements StickyListHeadersAdapter {

    // VARIAVEIS DE INSTANCIA
    private TextView mTextExercise;
    /**
     * Each getView call reassigns these fields to the views of the row being drawn.
     */
    private ImageView mImageCheck, mImageHeart, mImagecircle;
    private Context mContext;
    /**
     * This list is shared with the caller. updatePrescriber and the heart listeners change the
     * nested modality of its entries in place.
     */
    private List<ClassGroup> treinos;
    private LayoutInflater layoutInflater;
    private FavoritePresenter presenter;


    private int codUnit;
    private int codPess;

    BusinessModel bm = BusinessModel.getInstance();

    String selectedUnityTitle;

    public ArrayList<String> horas; //LISTA DE ITENS


//CONTRATEOR
    public ModalityAdapterTwoV2(Context context, List<ClassGroup> treinos, FavoritePresenter presenter, int codUnit, int codPess, ArrayList<String> horas, String selectedUnityTitle){

        List<ClassGroup> resultados= new ArrayList();

        this.treinos = treinos;

        this.mContext = context;

        this.presenter = presenter;

        this.codPess = codPess;

        this.codUnit = codUnit;

        // selectedUnityTitle must be non-null, because getView trims it for every row.
        this.selectedUnityTitle = selectedUnityTitle;

        // HORAR O HEADER
        this.horas = horas;
    }




    //*******************   TRABALHAR COM A PARTE DOS HORARIOS                                  ******************//

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        View view = convertView;


        /** CRASH TESTE **/
        FirebaseCrashlytics.getInstance().log("ModalityAdapterTwoV2 " +
                "getHeaderView[treinos]: "+treinos);

        // With a null list, convertView is returned unchanged and no header is drawn.
        if(treinos == null){

            return view;
        }


        if(!treinos.isEmpty()) {


            if (view == null) {
                layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.header, null);
            }

            TextView textHeader = (TextView) view.findViewById(R.id.textHeader);


            // The header text is the group's horario. Prefixing "" turns it into a string,
            // whatever its type.
            textHeader.setText("" + treinos.get(position).getHorario());

        }

        return view;
    }


    @Override
    public long getHeaderId(int position) {

        // Consecutive groups with the same timeCode share one header. A null or empty list gives
        // 0.
        return treinos != null && !treinos.isEmpty() ? treinos.get(position).timeCode : 0;
    }




    @Override
    public int getCount() {


        return treinos.size();
    }

    @Override
    public ClassGroup getItem(int position) {

        return treinos.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The row id is the group's own id, not the nested modality id used for favorites and for
        // the launch.
        return treinos != null && !treinos.isEmpty() ? treinos.get(position).getId() : 0;
    }


    //*******************   ADAPTER SOMENTE COM NOME DOS TREINOS E HORA ******************//

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        /** CRASH TESTE **/
        FirebaseCrashlytics.getInstance().log("ModalityAdapterTwoV2 " +
                "getView[treinos]: " + treinos);

        View view = convertView;

       // With an empty list nothing is bound, and convertView is returned as given, which may be
       // null.
       if(!treinos.isEmpty()) {

           final ClassGroup rowTips = treinos.get(position);

           if (view == null) {
               layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
               view = layoutInflater.inflate(R.layout.layout_list_one, null);
           }

           mImagecircle = (ImageView) view.findViewById(R.id.image_3);
           mImageCheck = (ImageView) view.findViewById(R.id.image_2);
           mImageHeart = (ImageView) view.findViewById(R.id.image_1);
           mTextExercise = (TextView) view.findViewById(R.id.text);

           // Done state is read from the nested modality. Every branch sets the image, so a
           // recycled row takes this row's icon.
           if (rowTips.getModalidade().getRealizada().equals("S")) {


               mImagecircle.setImageDrawable(

                       mContext.getResources().getDrawable(R.drawable.icon_checked));
           } else {

               mImagecircle.setImageDrawable(

                       mContext.getResources().getDrawable(R.drawable.icon_check_orange));
           }


           if (rowTips.getModalidade().getFavorita().equals("S")) {


               mImageHeart.setImageDrawable(

                       mContext.getResources().getDrawable(R.drawable.icon_favorite_orange_filled));

               // A tap changes the local flag, calls the presenter and redraws the rows.
               mImageHeart.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {


                       /** CRASH TESTE **/
                       FirebaseCrashlytics.getInstance().log("ModalityAdapterTwoV2 was getFAVORITA " +
                               "(select Favorite).");


                       // The nested flag changes before notifyDataSetChanged, so the redraw shows
                       // the unfilled heart and attaches the listener that registers the favorite
                       // again.
                       rowTips.getModalidade().setFavorita("N");

                       // The presenter gets the nested modality id, not the group id returned by
                       // getItemId.
                       presenter.unregisterFavoriteV2(codUnit, codPess, rowTips.getModalidade().getId());
                       notifyDataSetChanged();


                   }
               });


           } else {

               mImageHeart.setImageDrawable(

                       mContext.getResources().getDrawable(R.drawable.icon_favorite_orange_unfilled));

               mImageHeart.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {


                       /** CRASH TESTE **/
                       FirebaseCrashlytics.getInstance().log("ModalityAdapterTwoV2 was getFAVORITA " +
                               " (diselect Favorite).");


                       // This branch reverses the one above. It marks the modality as a favorite,
                       // registers it through the presenter, and redraws with the filled heart.
                       rowTips.getModalidade().setFavorita("S");

                       presenter.registerFavoriteV2(codUnit, codPess, rowTips.getModalidade().getId());
                       notifyDataSetChanged();

                   }
               });

           }


           mImageCheck.setImageDrawable(

                   mContext.getResources().getDrawable(R.drawable.icon_custom_prescribed_orange));


           // The prescribed flag is read from the group, unlike the done and favorite flags, which
           // come from the nested modality.
           if (rowTips.getPrescrita().equals("S")) {

               mImageCheck.setVisibility(View.VISIBLE);
           } else {

               mImageCheck.setVisibility(View.INVISIBLE);
           }


           mImageHeart.setVisibility(View.VISIBLE);


           // The upper-case comparison uses the group's turma, not the modality description sent
           // in the launch extras.
           if (rowTips.getTurma().toUpperCase().equals("MUSCULAÇÃO")) {

               mImagecircle.setVisibility(View.INVISIBLE);
           } else {

               mImagecircle.setVisibility(View.VISIBLE);
           }


           if (rowTips.getModalidade().getRealizada().equals("N")) {

               // Rows already done get no listener; the check inside onClick blocks launching
               // after a check-in on this row.
               mImagecircle.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {


                       if (rowTips.getModalidade().getRealizada().equals("N")) {

                           Intent goToView = new Intent(mContext, CiaFunctionalActivity.class);

                           // The extras carry the modality's id and description, while the row
                           // text shows the group's turma.
                           goToView.putExtra("modality_id", rowTips.getModalidade().getId());
                           goToView.putExtra("position", position);
                           goToView.putExtra("modality", rowTips.getModalidade().getDescricao());
                           // Calories per hour are looked up by modality id through BusinessModel
                           // at tap time, not read from the group.
                           goToView.putExtra("caloriesperhora", bm.fetchModalityV2CaloriesPerHour(rowTips.getModalidade().getId()));

                           ((Activity) mContext).startActivityForResult(goToView, 10);
                       }

                   }
               });
           } else {

               mImagecircle.setOnClickListener(null);
           }


           // A title of only spaces counts as blank. Any other title hides all three icons after
           // the code above made them visible, so this check has to run last.
           if (!selectedUnityTitle.trim().isEmpty()) {

               mImageHeart.setVisibility(View.INVISIBLE);
               mImageCheck.setVisibility(View.INVISIBLE);
               mImagecircle.setVisibility(View.INVISIBLE);
           }


           // SETA O REPOSITORIO / TREINO A SER EXIBIDO
           mTextExercise.setText(rowTips.getTurma());
       }

        return view;
    }




    //*******************   RETORNA APENAS O ITEM QUE CONTEM O TEXTO DIGITADO                 ******************//


    public List<ClassGroup> getItensByText(List<ClassGroup> itens, String text) {

        // Builds a new list of the groups whose turma contains text, ignoring case. itens is left
        // unchanged, and an empty text keeps every group.
        List<ClassGroup> resultados= new ArrayList();

        /** CRASH TESTE **/
        FirebaseCrashlytics.getInstance().log("ModalityAdapterTwoV2 " +
                "getItensByText[List<ClassGroup>]: "+resultados);


        // PERCORRE A LISTA DE SERVICOS
        for(ClassGroup item : itens) {

            // SETADO O TEXTOSA CAIXA ALTA PARA EVITAR PROBLEMAS DE MAIUSCULO/MINUSCULO
            if (item.getTurma().toUpperCase().contains(text.toUpperCase())) {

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

        // Only the nested flag is set here. The caller must call notifyDataSetChanged before the
        // circle changes and its launch listener is removed.
        treinos.get(position).getModalidade().setRealizada("S");
    }
}
