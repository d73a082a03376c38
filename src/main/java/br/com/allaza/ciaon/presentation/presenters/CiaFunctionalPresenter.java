/*
 * Requests version-2 functional data for a member and sends the loaded list to the view. Login,
 * network and request failures each end the loading state with their own view message. Replies
 * arrive through the default EventBus between resume and pause.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.OnCiaFunctionalV2Loaded;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.presentation.views.CiaFunctionalView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CiaFunctionalPresenter extends BasePresenter {

  CiaFunctionalView view ;

  /**
   * Holds the default bus once, so register and unregister act on the same instance.
   */
  EventBus eventBus = EventBus.getDefault();

  public CiaFunctionalPresenter(CiaFunctionalView view) {
    super();
    this.view = view;
  }

  public void resume(){
    eventBus.register(this);
  }

  public void pause(){
    eventBus.unregister(this);
  }

  @Subscribe
  public void onEvent(OnLoginInvalide invalide){
    view.invalidLogin();
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnNetworkError networkError){
    view.showWihoutNetwork();
    view.hideLoading();
  }

  @Subscribe
  public void onEvent (OnRequestError error){
    view.showErrorMessage(error.getError());
    view.hideLoading();
  }


  /// Version 2
  public void sendPrescribeV2(int matricula, int tipmat, long countId, int countTime, String date, int month){
    // Loading is shown before the request starts, so a reply handled during the call still hides
    // it afterwards.
    view.showLoading();
    interactor.sendCiaFunctionalV2(matricula, tipmat, countId, countTime, date, month);
  }

  @Subscribe
  public void onEvent(OnCiaFunctionalV2Loaded success){
    view.ciaFunctionals(success.getCiaFunctionalV2());
    view.hideLoading();
  }
}
