/*
 * Retrofit callback for a CiaBeat response that posts only the nested app-configuration row in
 * OnSuccessBeltCiaBeat. Error statuses map to OnLoginInvalide or OnRequestError, and failures use
 * ErrorHandledCallback.
 */
package br.com.allaza.ciaon.rest.callbacks;

import br.com.allaza.ciaon.dto.CiaBeat.CiaBeat;
import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessBeltCiaBeat;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class CiaBeatBeltCallback extends ErrorHandledCallback<CiaBeat> {

    @Override
    public void onResponse(Call<CiaBeat> call, Response<CiaBeat> response) {
        if (response.isSuccessful()) {
            // Walks response, then message, then DATAPACK, then login row, then app settings, then
            // row, with no null checks, so the body must contain every level.
            EventBus.getDefault().post(new OnSuccessBeltCiaBeat(
                    response.body().getResponse().getMessage().getDATAPACK().getLoginROW().getConfiguracoesApp().getConfiguracoesAppRow()));
        } else if (response.code() == 410) {
            EventBus.getDefault().post(new OnLoginInvalide());
        } else {
            MessageError messageError = ErrorUtils.parseError(response);
            EventBus.getDefault().post(new OnRequestError(messageError));
        }
    }
}
