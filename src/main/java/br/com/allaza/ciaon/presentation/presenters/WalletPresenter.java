/*
 * Requests wallet data for a user and unit through the inherited interactor, showing loading
 * first. The result comes from the default EventBus only while the presenter is registered between
 * resume and pause. The wallet payload is logged before it goes to the view, and every handler
 * ends by hiding loading.
 */
package br.com.allaza.ciaon.presentation.presenters;

import android.util.Log;

import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnWallet;
import br.com.allaza.ciaon.presentation.views.WalletView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for the wallet. It handles success, request-error and network-error events.
 */
public class WalletPresenter extends BasePresenter {

    private String TAG = "WalletPresenter";
    private WalletView view;

    public WalletPresenter(WalletView view) {
        this.view = view;
    }

    public void resume() {
        EventBus.getDefault().register(this);
    }

    public void pause() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnWallet event) {
        // The whole event is concatenated into the message, so its toString output appears in the
        // info log under TAG.
        Log.i(TAG, "showSuccess = " + event);
        view.getWallet(event.getWallet());
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnRequestError event) {
        view.showError(event.getError());
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnNetworkError event) {
        view.showWihoutNetwork();
        view.hideLoading();
    }

    public void fetchWallet(int idUser, int idUnit) {
        view.showLoading();
        interactor.fetchWallet(idUser, idUnit);

    }
}
