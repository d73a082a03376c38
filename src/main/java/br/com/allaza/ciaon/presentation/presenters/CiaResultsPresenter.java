/*
 * Loads assessment results for a member, either all of them or one chosen assessment, and shows
 * them on the view. Replies arrive as EventBus events while the presenter is registered between
 * resume and pause. evaluationList turns a result list into the distinct dates offered for
 * selection.
 */
package br.com.allaza.ciaon.presentation.presenters;

import android.util.Log;

import br.com.allaza.ciaon.dto.CiaResults.CiaResults;
import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnCiaResults;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.presentation.views.CiaResultsView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CiaResultsPresenter extends BasePresenter {
  private String TAG = "CiaResultsPresenter";
  private CiaResultsView view;

  public CiaResultsPresenter(CiaResultsView view) {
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
  public void onEvent(OnCiaResults event){
    Log.i(TAG, "showSuccess = " + event);
    view.showSuccess(event.getCiaResults());
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnRequestError error) {
    view.showError(error.getError());
    view.hideLoading();
  }

  /**
   * A 401 only reports the invalid login and makes no hideLoading call.
   */
  @Subscribe
  public void onEvent(On401Error error){
    view.invalidLogin();
  }

  @Subscribe
  public void onEvent(OnNetworkError networkError){
    view.showWihoutNetwork();
    view.hideLoading();
  }

  public void fetchCiaResults(int matricula, int tipmat) {
    interactor.loadCiaResults(matricula, tipmat);
    view.showLoading();
  }

  /**
   * idAvaliacao selects one assessment; the reply arrives through the same OnCiaResults handler as
   * the full fetch.
   */
  public void fetchEvaluationSelectedCiaResults(int matricula, int tipmat, int idAvaliacao){
    interactor.loadEvaluationCiaResults(matricula, tipmat, idAvaliacao);
    view.showLoading();
  }

  /**
   * Collects the distinct datainc values of results whose responsavel is null, in first-seen
   * order, and skips results where responsavel is set. For dates A, A, B with no responsavel the
   * result is ["A","B"], and an empty list gives an empty array. contains compares by equals, so
   * the same date string is kept only once.
   */
  public String[] evaluationList(List<CiaResults> results) {
    List<String> tempList = new ArrayList<>();

    for (CiaResults results1: results) {
      if (results1.getResponsavel() == null){
        String dataInc = results1.getDatainc();
        if (!tempList.contains(dataInc)) {
          tempList.add(dataInc);
        }
      }
    }
    // Copies the collected dates into an array of exactly their count.
    String[] mExercisesName = new String[tempList.size()];
    for (int i = 0; i < tempList.size(); i++) {
      mExercisesName[i] = tempList.get(i);
    }
    return mExercisesName;
  }

}
