/*
 * Retrofit callback that posts a successful body as a String in OnHistory. Any non-2xx status, 401
 * included, posts OnRequestError with the MessageError parsed by ErrorUtils. It implements
 * Callback directly and repeats ErrorHandledCallback's failure classification with null checks on
 * the throwable and its message, but without logging.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnHistory;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryCallback implements Callback<ResponseBody> {

    private EventBus bus = EventBus.getDefault();

    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // Reading the body can throw IOException; that case posts an OnRequestError
                // without a MessageError.
                bus.post(new OnHistory(response.body().string()));
            } catch (IOException e) {
                e.printStackTrace();
                bus.post(new OnRequestError());
            }
        } else {
            MessageError messageError = ErrorUtils.parseError(response);
            bus.post(new OnRequestError(messageError));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // The checks run in order, so "java.lang." in the message wins over the IOException test.
        // A throwable with a null message skips both text checks and is classified by its type
        // alone, becoming OnNetworkError only if it is an IOException.
        if(t != null && t.getMessage() != null &&  t.getMessage().contains("java.lang.")) {
            Log.d("Error", "Conversão");
            bus.post(new OnRequestError());
        } else if(t != null && t.getMessage() != null && t.getMessage().contains("Too many follow-up requests")){
            bus.post(new On401Error());
        }else if(t != null && t instanceof IOException){
            bus.post(new OnNetworkError());
        }  else {
            bus.post(new OnRequestError());
        }
    }
}
