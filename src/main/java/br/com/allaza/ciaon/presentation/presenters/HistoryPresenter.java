/*
 * Loads a member's activity history and shows it on the view, with replies arriving as EventBus
 * events between resume and pause. modalityList builds the filter choices from a loaded list, and
 * fetchHistoryWithFilter narrows that list to one choice.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.dto.History.History;
import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnHistory;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessPost;
import br.com.allaza.ciaon.presentation.views.HistoryView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryPresenter extends BasePresenter {

  HistoryView view;

  /**
   * No explicit super() is needed here; Java calls BasePresenter's no-argument constructor
   * implicitly, so the interactor is still created.
   */
  public HistoryPresenter(HistoryView view) {
    this.view = view;
  }

  public void resume(){
    EventBus.getDefault().register(this);
  }

  public void pause(){
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(OnHistory event){
    view.showSucess(event.getHistory());
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnRequestError error) {
    view.showError(error.getError());
    view.hideLoading();
  }

  public void fetchHistory(int matricula, int tipmat) {
    interactor.fetchHistory(matricula, tipmat);
    view.showLoading();
  }

  @Subscribe
  public void onEvent(On401Error error){
    view.invalidLogin();
  }

  @Subscribe
  public void onEvent(OnNetworkError networkError){
    view.showWihoutNetwork();
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnSuccessPost successPost){
    view.showSuccess(successPost.getMsg().getResponse().getMessage());
    view.hideLoading();
  }

  /**
   * Collects the distinct TEXTO1 values, sorts them ignoring case and puts "TODAS" first. For
   * example, ["yoga","Boxe","yoga"] gives ["TODAS","Boxe","yoga"].
   */
  public String[] modalityList(List<History> history) {
    List<String> tempList = new ArrayList<>();

    for (History history1: history) {
      String modality = history1.getTEXTO1();

      if (!tempList.contains(modality)) {
        tempList.add(modality);
      }
    }

    Collections.sort(tempList, new Comparator<String>() {
      @Override
      public int compare(String lhs, String rhs) {
        return lhs.compareToIgnoreCase(rhs);
      }
    });

    // It is inserted after sorting, so it stays at index 0 whatever the other names are.
    tempList.add(0, "TODAS");

    String[] mExercisesName = new String[tempList.size()];
    for (int i = 0; i < tempList.size(); i++) {
      mExercisesName[i] = tempList.get(i);
    }
    return mExercisesName;

  }

  /**
   * Keeps the entries whose TEXTO1 contains modality as a case-sensitive substring, so "Yoga"
   * matches "Yoga Flow" but not "yoga". An empty modality matches every entry, and a null TEXTO1
   * throws.
   */
  public List<History> fetchHistoryWithFilter(List<History> history, String modality){
    List<History> tempList = new ArrayList<>();

    for (History history1: history) {
      String exerciseName = history1.getTEXTO1();
      if (exerciseName.contains(modality)){
        tempList.add(history1);
      }
    }
    return tempList;
  }

}
