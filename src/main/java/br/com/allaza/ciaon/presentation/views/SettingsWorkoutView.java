/*
 * Extends BaseView with one callback that receives an OnSuccess event.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.events.OnSuccess;

public interface SettingsWorkoutView extends BaseView {

    void OnSuccess(OnSuccess onSuccess);

}
