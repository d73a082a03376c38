/*
 * Provides a modality's detail groups by reading them directly from the shared BusinessModel,
 * without a server request or a loading state. The subscribers still handle request, network and
 * login events while the presenter is registered between resume and pause.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.BusinessModel;
import br.com.allaza.ciaon.dto.ModalityV2.ModalityGroup;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.presentation.views.DetailModalityView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DetailModalityPresenter extends BasePresenter {

  /**
   * The shared model instance is taken once when the presenter is created.
   */
  BusinessModel bm = BusinessModel.getInstance();
  private DetailModalityView view;

  public DetailModalityPresenter(DetailModalityView view) {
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
  public void onEvent(OnRequestError error) {
    view.hideLoading();
    view.showError(error.getError());
  }

  @Subscribe
  public void onEvent(OnNetworkError networkError){
    view.hideLoading();
    view.showWihoutNetwork();
  }

  @Subscribe
  public void onEvent(OnLoginInvalide loginInvalide){
    view.invalidLogin();
  }

  /**
   * Returns whatever the model holds for the id, synchronously, so the caller gets the groups
   * without waiting for an event.
   */
  public List<ModalityGroup> fetchDetailsModalities(int id){
    return bm.fetchDetailModalityV2(id);
  }

}
