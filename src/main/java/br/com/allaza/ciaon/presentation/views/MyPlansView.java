/*
 * Extends BaseView with an error callback and a success callback, both taking a String.
 */
package br.com.allaza.ciaon.presentation.views;

public interface MyPlansView extends BaseView {

    void showError(String error);

    void showSucess(String message);
}
