/*
 * Sends a contact message through the interactor and shows its outcome on the contact view.
 * Replies arrive as EventBus events handled between resume and pause. Every handler here ends the
 * loading state.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessPost;
import br.com.allaza.ciaon.presentation.views.ContactView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContactPresenter extends BasePresenter {

  private ContactView view;

  public ContactPresenter(ContactView view) {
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
  public void onEvent(OnSuccessPost post){
    view.onSucess(post.getStringMsg());
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnNetworkError networkError){
    view.showWihoutNetwork();
    view.hideLoading();
  }

  @Subscribe
  public void onEvent (OnRequestError error){
    view.showError(error.getError());
    view.hideLoading();
  }

  @Subscribe
  public void onEvent (OnLoginInvalide loginInvalide){
    view.invalidLogin();
    view.hideLoading();
  }

  /**
   * tipMessage must not be null, because equals is called on it. Exactly "vendas" goes to
   * sendMessageSells without the message text; any other value, including "Vendas", goes to
   * sendMessage with the text.
   */
  public void SendMessage(String tipMessage, long filial, int matName, String email, String message) {
    if (tipMessage.equals("vendas")){
      interactor.sendMessageSells(tipMessage, filial, matName, email);
    } else {
      interactor.sendMessage(tipMessage, filial, matName, email, message);
    }
    view.showLoading();
  }
}
