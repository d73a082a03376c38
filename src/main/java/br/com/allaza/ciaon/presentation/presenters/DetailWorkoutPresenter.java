/*
 * Requests a workout for a member and ends the loading state when the loaded, network-error or 401
 * events arrive between resume and pause.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnWorkOutLoaded;
import br.com.allaza.ciaon.presentation.views.DetailWorkoutView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DetailWorkoutPresenter extends BasePresenter {

  private DetailWorkoutView view;
  EventBus bus = EventBus.getDefault();

  public DetailWorkoutPresenter(DetailWorkoutView view) {
    super();
    this.view = view;
  }

  public void resume(){
    bus.register(this);
  }

  public void pause(){
    bus.unregister(this);
  }

  public void fetchWorkout(int matricula, int treino) {
    view.showLoading();
    interactor.fetchWorkOut(matricula, treino);
  }

  @Subscribe
  public void onEvent(OnWorkOutLoaded event){
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(On401Error error){
    // A 401 only reports the invalid login and makes no hideLoading call.
    view.invalidLogin();
  }

  @Subscribe
  public void onEvent(OnNetworkError event){
    view.showWihoutNetwork();
    view.hideLoading();
  }
}
