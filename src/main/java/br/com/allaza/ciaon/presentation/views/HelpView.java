/*
 * Adds no methods, so it only names the BaseView contract under another type.
 */
package br.com.allaza.ciaon.presentation.views;

public interface HelpView extends BaseView {


}
