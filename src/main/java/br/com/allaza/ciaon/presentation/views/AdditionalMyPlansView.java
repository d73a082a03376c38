/*
 * Extends BaseView with a MyPlanModel2 result callback and a String error callback.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.MyPlans.MyPlanModel2;

public interface AdditionalMyPlansView extends BaseView {

    void allAdditionalMyPlan(MyPlanModel2 list);

    void showError(String error);
}
