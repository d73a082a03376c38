/*
 * Retrofit callback for a Login response that posts only the nested app-configuration row in
 * OnSuccessAvatarCiaBeat. Error statuses map to OnLoginInvalide or OnRequestError, and failures
 * use ErrorHandledCallback.
 */
package br.com.allaza.ciaon.rest.callbacks;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.dto.login.Login;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessAvatarCiaBeat;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class CiaBeatAvatarCallback extends ErrorHandledCallback<Login> {
    private String TAG = "CiaBeatAvatarCallback";

    @Override
    public void onResponse(Call<Login> call, Response<Login> response) {
        if (response.isSuccessful()) {
            // Walks response, then message, then login data pack, then app settings, then row,
            // with no null checks, so the body must contain every level of the chain.
            EventBus.getDefault().post(new OnSuccessAvatarCiaBeat(
                    response.body().getResponse().getMessage().getDataPackLogin().getConfiguracoesApp().getConfiguracoesAppRow()));
        } else if (response.code() == 410) {
            EventBus.getDefault().post(new OnLoginInvalide());
        } else {
            MessageError messageError = ErrorUtils.parseError(response);
            EventBus.getDefault().post(new OnRequestError(messageError));
        }
    }
}
