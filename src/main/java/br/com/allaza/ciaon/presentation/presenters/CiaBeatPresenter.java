/*
 * Connects a profile-settings view to the REST interactor so the user can change fcMax, idhr and
 * the nickname, delete the nickname, and save or erase the avatar. Each action method starts a
 * request through the inherited interactor and then shows the view's loading state. The reply
 * comes back later as an EventBus event, and one of the subscriber methods turns it into a
 * success, error, no-network or invalid-login call on the view. resume must run before a reply can
 * arrive, and pause must be paired with it, because the default bus only delivers events while
 * this object is registered.
 */
package br.com.allaza.ciaon.presentation.presenters;

import android.util.Log;

import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessAvatarCiaBeat;
import br.com.allaza.ciaon.events.OnSuccessBeltCiaBeat;
import br.com.allaza.ciaon.presentation.views.CiaBeatView;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CiaBeatPresenter extends BasePresenter {
  private String TAG = "CiaBeatPresenter";
  private CiaBeatView view;

  public CiaBeatPresenter(CiaBeatView view){
    super();
    this.view = view;
  }

  public void resume(){
    EventBus.getDefault().register(this);
  }

  public void pause(){
    EventBus.getDefault().unregister(this);
  }

  /**
   * An avatar result and a belt result both go to the same showSucess call and both end the
   * loading state.
   */
  @Subscribe
  public void onEvent(OnSuccessAvatarCiaBeat avatar) {
    Log.i(TAG, "*** (OnSuccessAvatarCiaBeat) => " + avatar.toString());
    view.showSucess(avatar.getAvatarCiaBeat());
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnSuccessBeltCiaBeat belt) {
    Log.i(TAG, "*** (OnSuccessBeltCiaBeat) => " + belt.toString());
    view.showSucess(belt.getBeltCiaBeat());
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnRequestError error) {
    Log.i(TAG, "*** SAVE AVATARCiaBeat() (OnRequestError) => " + error);
    view.showError(error.getError());
    view.hideLoading();
  }

  @Subscribe
  public void onEvent(OnLoginInvalide loginInvalide) {
    view.invalidLogin();
  }

  @Subscribe
  public void onEvent(OnNetworkError networkError) {
    Log.i(TAG, "*** SAVE AVATAR (OnNetworkError) => " + networkError);
    view.showWihoutNetwork();
    view.hideLoading();
  }

  // change fcMax

  public void changeFcMax(int notifId, int tipNot, String value){
    // The interactor takes the type before the id, so the two arguments are passed in the reverse
    // of this method's parameter order, as in every action below.
    interactor.changeFcMax(tipNot, notifId, value);
    view.showLoading();
  }

  // change idhr

  public void changeIdhr(int notifId, int tipNot, String value){
    interactor.changeIdhr(tipNot, notifId, value);
    view.showLoading();
  }

  // change Apelido

  public void changeApelido(int notifId, int tipNot, String value){
    interactor.changeApelido(tipNot, notifId, value);
    view.showLoading();
  }

  public void deleteApelido(int notifId, int tipNot) {
    Log.i(TAG, "*** DELETE AVATAR ***");
    interactor.deleteApelido(tipNot, notifId);
    view.showLoading();
  }

  public void saveAvatar(int notifId, int tipNot, RequestBody body) {
    Log.i(TAG, "*** SAVE AVATAR (json) => " + body);
    interactor.saveAvatar(tipNot, notifId, body);
    view.showLoading();
  }

  public void eraseAvatar(int notifId, int tipNot, RequestBody body) {
    Log.i(TAG, "*** ERASE AVATAR (json) => " + body);
    interactor.eraseAvatar(tipNot, notifId, body);
    view.showLoading();
  }

  /**
   * Builds {"AVATAR":{"base64":...}} after removing every newline and backslash from the input, so
   * "ab\ncd" becomes "abcd". It returns null if a JSONException is thrown, and base64Avatar must
   * not be null because replace is called on it.
   */
  public String createJsonString(String base64Avatar){
    JSONObject jsonObj = new JSONObject();

    try {
      JSONObject avatarObj = new JSONObject();
      avatarObj.put("base64", base64Avatar.replace("\n", "").replace("\\",""));
      jsonObj.put("AVATAR", avatarObj);
    } catch (JSONException e) {
      e.printStackTrace();
      return null;
    }
    return jsonObj.toString();
  }
}
