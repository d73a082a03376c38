/*
 * Retrofit callback whose success body is a MessageError, posted in OnSuccessPost. A 401 posts
 * OnLoginInvalide and other statuses post OnRequestError with the parsed error. It extends
 * ErrorHandledLoginCallback, so every transport failure, network ones included, arrives as an
 * OnRequestError without a MessageError.
 */
package br.com.allaza.ciaon.rest.callbacks;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessPost;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class InviteCallback extends ErrorHandledLoginCallback<MessageError> {

    public void onResponse(Call<MessageError> call, Response<MessageError> response) {
        if(response.isSuccessful()) {
            EventBus.getDefault().post(new OnSuccessPost(response.body()));
        } else if (response.code() == 401) {
            EventBus.getDefault().post(new OnLoginInvalide());
        } else {
            MessageError messageError = ErrorUtils.parseError(response);
            EventBus.getDefault().post(new OnRequestError(messageError));
        }
    }
}
