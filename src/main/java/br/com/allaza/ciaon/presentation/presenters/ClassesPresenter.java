/*
 * Receives the modality-related EventBus events, such as the favorite, prescribed and functional
 * lists and the full modality list, and forwards each list to the classes view. The presenter
 * starts no requests itself and only reacts while registered between resume and pause. Among the
 * success events, only the full-modality list hides the loading state; the error, network and 401
 * events also hide it before telling the view.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.BusinessModel;
import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnCiaFunctionalV2Loaded;
import br.com.allaza.ciaon.events.OnFavorityModalityV2Loaded;
import br.com.allaza.ciaon.events.OnModalityV2Loaded;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnPrescribeModalityV2Loaded;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.SaveSucessPrescriber;
import br.com.allaza.ciaon.presentation.views.ClassesView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassesPresenter extends BasePresenter {

  BusinessModel bm = BusinessModel.getInstance();
  private ClassesView view;

  public ClassesPresenter(ClassesView view) {
    super();
    this.view = view;
  }

  public void resume(){
    EventBus.getDefault().register(this);
  }

  public void pause(){
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(SaveSucessPrescriber message){
    // The saved item's position goes along with the message so the view can refresh that entry in
    // its adapter.
    view.showSucess(message.getMessage());
    view.updateAdapter(message.getPosition());
  }

  @Subscribe
  public void onEvent(OnNetworkError networkError){
    view.hideLoading();
    view.showWihoutNetwork();
  }

  @Subscribe
  public void onEvent(OnRequestError error){
    view.hideLoading();
    view.showError(error.getError());
  }

  @Subscribe
  public void onEvent(On401Error error) {
    view.hideLoading();
    view.invalidLogin();
  }

  @Subscribe
  public void onEvent(OnFavorityModalityV2Loaded success){
    view.favorityModalities(success.getFavorityModalityV2());
  }

  @Subscribe
  public void onEvent(OnPrescribeModalityV2Loaded success){
    view.prescribeModalities(success.getPrescribeModalityV2());
  }

  @Subscribe
  public void onEvent(OnCiaFunctionalV2Loaded success){
    view.ciaFunctionals(success.getCiaFunctionalV2());
  }

  @Subscribe
  public void onEvent(OnModalityV2Loaded success){
    view.allModalities(success.getModalityV2());
    view.hideLoading();
  }

}
