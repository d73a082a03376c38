/*
 * Delivers the notifications request's outcome as events on the default EventBus. A 2xx response
 * posts the raw body text in OnNotificationsLoaded, and any other status posts an OnRequestError
 * carrying the parsed MessageError, with no separate 401 case. onFailure sorts exceptions raised
 * before any response into a request error, On401Error or OnNetworkError.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnNotificationsLoaded;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsCallback implements Callback<ResponseBody> {

    private EventBus bus = EventBus.getDefault();

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // If reading the body fails, no server error payload exists, so OnRequestError is
                // posted without a MessageError.
                bus.post(new OnNotificationsLoaded(response.body().string()));
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("OnRequestError", "NotificationsCallback");
                bus.post(new OnRequestError());
            }
        } else {
            MessageError error = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "NotificationsCallback");
            bus.post(new OnRequestError(error));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // The message tests run before the instanceof test, so an IOException whose message
        // matches either text is not posted as OnNetworkError. Both tests guard against a null
        // message.
        if (t.getMessage() != null && t.getMessage().contains("java.lang.")) {
            Log.d("Error", "Conversão");
            Log.e("OnRequestError", "NotificationsCallback");
            bus.post(new OnRequestError());
        } else if(t.getMessage() != null && t.getMessage().contains("Too many follow-up requests")) {
            bus.post(new On401Error());
        } else if (t instanceof IOException){
            bus.post(new OnNetworkError());
        } else {
            Log.e("OnRequestError", "NotificationsCallback");
            bus.post(new OnRequestError());
        }
    }
}
