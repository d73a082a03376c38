/*
 * Extends BaseView with dashboard callbacks for three modality payloads, an OnSuccess event, a
 * String error, a 401 error and logout completion.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.FavorityModalityV2.FavorityModalityV2;
import br.com.allaza.ciaon.dto.ModalityV2.ModalityV2;
import br.com.allaza.ciaon.dto.PrescribeModalityV2.PrescribeModalityV2;
import br.com.allaza.ciaon.events.OnSuccess;

public interface DashboardView extends BaseView {

    void showError(String error);

    void allModalities(ModalityV2 list);

    void favorityModalities(FavorityModalityV2 list);

    void prescribeModalities(PrescribeModalityV2 list);

    void sucess(OnSuccess event);

    /**
     * Takes no argument, unlike showError, so it carries no message.
     */
    void show401Error();

    void logoutSuccess();

}
