/*
 * Extends BaseView with a no-argument success, a String error and a callback that delivers a
 * PreAccess.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.PreAccess.PreAccess;

public interface PreAccessView  extends BaseView {

    void showSucess();

    void showError(String error);

    void getPreAccess(PreAccess preAccess);

}
