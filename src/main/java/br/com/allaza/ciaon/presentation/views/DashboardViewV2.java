/*
 * Repeats most DashboardView callbacks without extending that interface, so implementing one does
 * not satisfy the other. It adds callbacks for next modalities, an int status and a SafeReturn.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.DashboardV2.NextModality.NextModalityV2;
import br.com.allaza.ciaon.dto.FavorityModalityV2.FavorityModalityV2;
import br.com.allaza.ciaon.dto.ModalityV2.ModalityV2;
import br.com.allaza.ciaon.dto.PrescribeModalityV2.PrescribeModalityV2;
import br.com.allaza.ciaon.events.OnSuccess;
import br.com.allaza.ciaon.ui.dashboard.domain.model.SafeReturn;

public interface DashboardViewV2 extends BaseView {

    void logoutSuccess();

    void showError(String error);

    void show401Error();

    /**
     * This is spelled success here but sucess in DashboardView, so a class implementing both
     * interfaces needs both methods.
     */
    void success(OnSuccess onSuccess);

    void allModalities(ModalityV2 list);

    void favorityModalities(FavorityModalityV2 list);

    void prescribeModalities(PrescribeModalityV2 list);

    void nextModalities(NextModalityV2 nextModality);

    void showSucess(int status);

    void safeReturn(SafeReturn safeReturn);



}
