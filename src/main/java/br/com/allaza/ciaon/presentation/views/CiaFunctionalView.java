/*
 * Extends BaseView with a single callback that delivers a CiaFunctionalV2.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.CiaFunctional.CiaFunctionalV2;

public interface CiaFunctionalView extends BaseView {

    void ciaFunctionals(CiaFunctionalV2 ciaFunctionalV2);

}
