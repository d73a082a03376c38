/*
 * Marks or unmarks a modality as a favorite through the interactor and reports the result to the
 * view. Replies arrive as EventBus events while the presenter is registered between resume and
 * pause.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessPost;
import br.com.allaza.ciaon.presentation.views.FavoriteView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FavoritePresenter extends BasePresenter {

  EventBus bus = EventBus.getDefault();
  FavoriteView view;

  public FavoritePresenter(FavoriteView view) {
    super();
    this.view = view;
  }

  public void resume(){
    bus.register(this);
  }

  public void pause(){
    bus.unregister(this);
  }

  /**
   * Neither favorite call shows loading, but the success, network and request-error handlers call
   * hideLoading.
   */
  public void registerFavoriteV2(int matricula, int tipmat, long id){
    interactor.sendFavorityModalityV2(matricula, tipmat, id);
  }

  public void unregisterFavoriteV2(int matricula, int tipmat, long id){
    interactor.unfavorityModalityV2(matricula, tipmat, id);
  }

  @Subscribe
  public void onEvent(OnSuccessPost post){
    // The text shown is read from the post's message response, three levels deep.
    view.showSuccess(post.getMsg().getResponse().getMessage());
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnNetworkError event){
    view.showWihoutNetwork();
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnRequestError errorMessage){
    view.showErrorMessage(errorMessage.getError());
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnLoginInvalide invalide){
    view.invalidLogin();
  }
}
