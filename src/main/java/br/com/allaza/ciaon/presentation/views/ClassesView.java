/*
 * Extends BaseView with callbacks for String status messages, three modality payloads, a
 * CiaFunctionalV2 and an adapter refresh by position.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.CiaFunctional.CiaFunctionalV2;
import br.com.allaza.ciaon.dto.FavorityModalityV2.FavorityModalityV2;
import br.com.allaza.ciaon.dto.ModalityV2.ModalityV2;
import br.com.allaza.ciaon.dto.PrescribeModalityV2.PrescribeModalityV2;

public interface ClassesView extends BaseView {

    void showError(String error);

    void showSucess(String message);

    void allModalities(ModalityV2 list);

    /**
     * Receives only a position, with no new data for that item.
     */
    void updateAdapter(int position);

    void favorityModalities(FavorityModalityV2 list);

    void prescribeModalities(PrescribeModalityV2 list);

    void ciaFunctionals(CiaFunctionalV2 ciaFunctionalV2);



}
