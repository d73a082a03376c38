/*
 * Extends BaseView with one success callback that takes a message String.
 */
package br.com.allaza.ciaon.presentation.views;

public interface FavoriteView extends BaseView {

    void showSuccess(String messageToastSucess);
}
