/*
 * Fetches the member's current plan and shows it on the view once the OnMyPlanSuccess event
 * arrives while the presenter is registered.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.OnMyPlanSuccess;
import br.com.allaza.ciaon.presentation.views.CurrentMyPlansView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CurrentMyPlansPresenter extends BasePresenter {

  private CurrentMyPlansView view;

  public CurrentMyPlansPresenter (CurrentMyPlansView view) {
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
  public void onEvent(OnMyPlanSuccess event) {
    // This success event is the only subscribed event, so it alone ends the loading state that
    // fetchMyPlan starts.
    view.hideLoading();
    view.allCurrentMyPlan(event.getMyPlanModel1());
  }

  public void fetchMyPlan(int matricula, int tipmat){
    view.showLoading();
    interactor.fetchMyPlan(matricula, tipmat);
  }
}
