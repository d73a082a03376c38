/*
 * A presenter with no state or behaviour beyond what BasePresenter supplies.
 */
package br.com.allaza.ciaon.presentation.presenters;

public class MenuPresenter extends BasePresenter {
    public MenuPresenter() {

    }
}
