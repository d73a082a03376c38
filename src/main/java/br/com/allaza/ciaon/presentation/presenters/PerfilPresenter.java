/*
 * Sends profile edits to the inherited interactor, each with the view's loading state shown:
 * weight, height, nickname set or delete, and avatar upload or removal. Results arrive as EventBus
 * events while the presenter is registered between resume and pause. A plain post success and an
 * avatar success both end in showSuccess, and request or network errors end in their view messages
 * with loading hidden. createJsonString builds the JSON avatar payload from base64 image text.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessAvatarCiaBeat;
import br.com.allaza.ciaon.events.OnSuccessPost;
import br.com.allaza.ciaon.presentation.views.PerfilView;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PerfilPresenter extends BasePresenter {

    private PerfilView view;

    public PerfilPresenter(PerfilView view) {
        this.view = view;
    }

    public void resume() {
        EventBus.getDefault().register(this);
    }

    public void pause() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnSuccessPost event) {
        view.showSuccess();
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnSuccessAvatarCiaBeat event) {
        view.showSuccess(event.getAvatarCiaBeat());
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnRequestError event) {
        view.showError(event.getError());
        view.hideLoading();
    }

    public void changeWeight(String weight, int idUser, int idUnit) {
        // Every interactor call in this class passes the unit id before the user id, whatever this
        // method's parameter order.
        interactor.changeWeight(idUnit, idUser, weight);
        view.showLoading();
    }

    public void changeHeight(String height, int idUser, int idUnit) {
        interactor.changeHeight(idUnit, idUser, height);
        view.showLoading();
    }

    public void changeApelido(int idUser, int idUnit, String apelido) {
        interactor.changeApelido(idUnit, idUser, apelido);
        view.showLoading();
    }

    public void deleteApelido(int idUser, int idUnit) {
        view.showLoading();
        interactor.deleteApelido(idUnit, idUser);
    }

    public void saveAvatar(int idUser, int idUnit, RequestBody file) {
        view.showLoading();
        interactor.saveAvatar(idUnit, idUser, file);
    }

    public void eraseAvatar(int idUser, int idUnit, RequestBody file) {
        view.showLoading();
        interactor.eraseAvatar(idUnit, idUser, file);
    }

    public String createJsonString(String base64) {
        try {
            JSONObject objectTwo = new JSONObject();
            // Newlines and backslashes are removed so the base64 text is one unbroken run. For
            // example, "ab\ncd" becomes "abcd" and the result is {"AVATAR":{"base64":"abcd"}}. A
            // null argument throws NullPointerException here, which the JSONException catch does
            // not handle.
            objectTwo.put("base64", base64.replace("\n", "").replace("\\", ""));
            JSONObject objectOne = new JSONObject();
            objectOne.put("AVATAR", objectTwo);
            return objectOne.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when JSONObject.put throws JSONException, so callers must handle a null
        // payload.
        return null;
    }

    @Subscribe
    public void onEvent(OnLoginInvalide event) {
        // Unlike the error handlers, this one does not hide loading.
        view.invalidLogin();
    }

    @Subscribe
    public void onEvent(OnNetworkError event) {
        view.showWihoutNetwork();
        view.hideLoading();
    }
}
