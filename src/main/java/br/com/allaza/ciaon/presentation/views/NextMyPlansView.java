/*
 * Extends BaseView with a MyPlanModel1 result callback and a String error callback.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.MyPlans.MyPlanModel1;

public interface NextMyPlansView extends BaseView {

    void allNextMyPlans(MyPlanModel1 model1);

    void showError(String error);
}
