/*
 * Retrofit callback that reads a successful body as a String into LoseWeightSuccess and reports
 * other outcomes as error events. Transport failures go through ErrorHandledCallback.
 */
package br.com.allaza.ciaon.rest.callbacks;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.LoseWeightSuccess;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class LoseWeightCallback extends ErrorHandledCallback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if(response.isSuccessful()) {
            try {
                EventBus.getDefault().post(new LoseWeightSuccess(response.body().string()));
            } catch (IOException e) {
                // A failed body read posts an OnRequestError with no MessageError.
                EventBus.getDefault().post(new OnRequestError());
            }
        } else {
            // The 401 check does not end the branch. OnLoginInvalide is posted, and then the code
            // continues on to post OnRequestError with the parsed error, so subscribers receive
            // both events for a 401.
            if(response.code() == 401) {
                EventBus.getDefault().post(new OnLoginInvalide());
            }
            MessageError messageError = ErrorUtils.parseError(response);
            EventBus.getDefault().post(new OnRequestError(messageError));
        }
    }

}
