/*
 * Declares show and hide loading methods, which are inherited through BaseView.
 */
package br.com.allaza.ciaon.presentation.views;

public interface LoadingView {

    void hideLoading();

    void showLoading();

}
