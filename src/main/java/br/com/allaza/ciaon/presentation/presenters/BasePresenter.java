package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.interactor.RESTInteractor;

/**
 * Presenter base should be extend by the other presenters to have access to the Interactor
 */
public class BasePresenter {

    /**
     * Interactor is responsible by communication with the Server
     */
    protected RESTInteractor interactor;

    /**
     * Each presenter gets its own interactor instance, created before the subclass constructor
     * assigns its view.
     */
    public BasePresenter() {
        interactor = new RESTInteractor();
    }

}
