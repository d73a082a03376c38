/*
 * Asks the interactor for the access data of a registration number and passes the loaded
 * last-hour, by-hour and by-day values to the view. Replies arrive as EventBus events, so they are
 * only handled between resume and pause.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.OnAccessLoaded;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.presentation.views.CiaFlowView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CiaFlowPresenter extends BasePresenter {

  private CiaFlowView view;

  public CiaFlowPresenter(CiaFlowView view) {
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
  public void onEvent(OnAccessLoaded event){
    view.showInfo(event.getUltimahora(), event.getByHour(), event.getByDay());
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnRequestError error){
    view.hideLoading();
  }

  public void fetchAccess(int matricula) {
    interactor.fetchAccess(matricula);
    view.showLoading();
  }

}
