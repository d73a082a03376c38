/*
 * Retrofit callback whose success body is itself a MessageError, forwarded in
 * OnCancelWeightSucess. A 401 becomes OnLoginInvalide and any other error status becomes
 * OnRequestError with the parsed error, while transport failures go through
 * ErrorHandledCallback.onFailure.
 */
package br.com.allaza.ciaon.rest.callbacks;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnCancelWeightSucess;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class CancelLoseWeightCallback extends ErrorHandledCallback<MessageError> {

    @Override
    public void onResponse(Call<MessageError> call, Response<MessageError> response) {
        if(response.isSuccessful()) {
            EventBus.getDefault().post(new OnCancelWeightSucess(response.body()));
        } else if (response.code() == 401) {
            EventBus.getDefault().post(new OnLoginInvalide());
        } else {
            MessageError messageError = ErrorUtils.parseError(response);
            EventBus.getDefault().post(new OnRequestError(messageError));
        }
    }

}
