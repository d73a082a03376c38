/*
 * Posts the send-message result on the default EventBus. On 2xx, the MessageError that Retrofit
 * built from the body goes out in OnSuccessPost. Any other status goes out as OnRequestError with
 * the MessageError that ErrorUtils parses from the response.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessPost;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SendMessageCallback extends ErrorHandledCallback<MessageError> {

    @Override
    public void onResponse(Call<MessageError> call, Response<MessageError> response) {
        if (response.isSuccessful()) {
            EventBus.getDefault().post(new OnSuccessPost(response.body()));
        } else {
            // A 401 posts OnLoginInvalide and then still continues into the error parsing below.
            if (response.code() == 401) {
                EventBus.getDefault().post(new OnLoginInvalide());
            }
            MessageError error = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "SendMessageCallback");
            EventBus.getDefault().post(new OnRequestError(error));
        }
    }

}
