/*
 * Sends an invite through the interactor and shows its outcome on the invite view once the reply
 * event arrives between resume and pause.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.dto.Models.InviteModel;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessPost;
import br.com.allaza.ciaon.presentation.views.InviteView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvitePresenter extends BasePresenter {

  private InviteView view;

  public InvitePresenter(InviteView view) {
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
    // The whole message object goes to the view, not only its text.
    view.InviteSuccess(post.getMsg());
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnRequestError error){
    view.showErrorMessage(error.getError());
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnLoginInvalide loginInvalide){
    // Only reports the invalid login and makes no hideLoading call.
    view.invalidLogin();
  }

  @Subscribe
  public void onEvent(OnNetworkError networkError){
    view.showWihoutNetwork();
    view.hideLoading();
  }

  public void sendInvite(InviteModel inviteModel){
    interactor.sendInvite(inviteModel);
    view.showLoading();
  }
}
