/*
 * Generic Retrofit callback for any body type T. Success wraps the body in OnSuccess<T>, a 401
 * posts OnLoginInvalide, other statuses post OnRequestError with the parsed MessageError, and
 * failures fall to ErrorHandledCallback.
 */
package br.com.allaza.ciaon.rest.callbacks;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccess;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class DefaultCallBack<T> extends ErrorHandledCallback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if(response.isSuccessful()) {
            // Generic erasure means every DefaultCallBack posts the same OnSuccess class whatever
            // T is, so subscribers cannot tell calls apart by event type alone.
            EventBus.getDefault().post(new OnSuccess<T>(response.body()));
        } else if (response.code() == 401) {
            EventBus.getDefault().post(new OnLoginInvalide());
        } else {
            MessageError messageError = ErrorUtils.parseError(response);
            EventBus.getDefault().post(new OnRequestError(messageError));
        }
    }
}
