/*
 * Sends the weight-and-height submission's result to subscribers of the default EventBus. A 2xx
 * response posts OnSendWeightHeight with the body text, and any other status posts OnRequestError
 * holding the MessageError parsed by ErrorUtils. onFailure covers exceptions raised before a
 * response arrives and picks one of three events by message and type.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSendWeightHeight;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendHeightWeightCallback implements Callback<ResponseBody> {

    private EventBus bus = EventBus.getDefault();

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // string() buffers the entire body in memory and throws IOException if reading
                // fails, which the catch reports as a bare OnRequestError.
                bus.post(new OnSendWeightHeight(response.body().string()));
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("OnRequestError", "SendHeightWeightCallback");
                bus.post(new OnRequestError());
            }
        } else {
            MessageError error = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "SendHeightWeightCallback");
            bus.post(new OnRequestError(error));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (t != null && t.getMessage() != null && t.getMessage().contains("java.lang.")) {
            Log.d("Error", "Conversão");
            Log.e("OnRequestError", "SendHeightWeightCallback");
            bus.post(new OnRequestError());
        } else if(t != null && t.getMessage() != null && t.getMessage().contains("Too many follow-up requests")) {
            bus.post(new On401Error());
        } else if (t != null && t instanceof IOException){
            bus.post(new OnNetworkError());
        } else {
            Log.e("OnRequestError", "SendHeightWeightCallback");
            bus.post(new OnRequestError());
        }
    }
}
