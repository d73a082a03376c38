/*
 * Extends BaseView with callbacks for a ConfigLoseWeight result, three event objects and an int
 * week position for progress.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.ConfigLoseWeight.ConfigLoseWeight;
import br.com.allaza.ciaon.events.LoseWeightSuccess;
import br.com.allaza.ciaon.events.OnCancelWeightSucess;
import br.com.allaza.ciaon.events.OnSuccess;

public interface LoseWeightView extends BaseView {

    void onSucessSendWeightHeight(ConfigLoseWeight configLoseWeight);

    void OnSuccesLoseWeightData(LoseWeightSuccess event);

    void setProgressWeekDate(int position);

    void OnCancelLoseWeight(OnCancelWeightSucess event);

    /**
     * The method shares its name with its parameter's type, and Java keeps method names and type
     * names apart.
     */
    void OnSuccess(OnSuccess event);



}
