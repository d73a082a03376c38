/*
 * Builds the help screen's presenter by running BasePresenter's setup and storing the view it is
 * given.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.presentation.views.HelpView;

/**
 * Presenter of the help screen. The screen makes no request of its own, so it only keeps its view.
 */
public class HelpPresenter extends BasePresenter {

  private HelpView view;

  public HelpPresenter(HelpView view) {
    super();
    this.view = view;
  }
}
