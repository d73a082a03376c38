/*
 * Adds login, message and network failure callbacks on top of the two methods from LoadingView.
 */
package br.com.allaza.ciaon.presentation.views;

public interface BaseView extends LoadingView{

    void invalidLogin();

    void showErrorMessage(String message);

    void showWihoutNetwork();


}
