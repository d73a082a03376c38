/*
 * Extends BaseView with one success callback and one error callback, each taking a String.
 */
package br.com.allaza.ciaon.presentation.views;

public interface ContactView extends BaseView {

    void onSucess(String msg);

    void showError(String error);

}
