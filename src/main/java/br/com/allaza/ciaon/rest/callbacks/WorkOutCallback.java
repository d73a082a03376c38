/*
 * Maps the workout request's outcome to events on the default EventBus, which is held in a field
 * from construction. HTTP responses yield OnWorkOutLoaded with the raw body text on 2xx, or
 * OnRequestError with a parsed MessageError otherwise. onFailure sorts exceptions raised with no
 * response into a request error, On401Error or OnNetworkError, testing message text before type.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.text.TextUtils;
import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnWorkOutLoaded;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkOutCallback implements Callback<ResponseBody> {

    private EventBus bus = EventBus.getDefault();

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                bus.post(new OnWorkOutLoaded(response.body().string()));
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("OnRequestError", "WorkOutCallback");
                bus.post(new OnRequestError());
            }
        } else {
            // Every non-2xx status, 401 included, takes this path, because this callback has no
            // status-specific branch.
            MessageError error = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "WorkOutCallback");
            bus.post(new OnRequestError(error));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // TextUtils.isEmpty treats both a null and an empty message as empty, so neither reaches
        // contains().
        if (t != null && !TextUtils.isEmpty(t.getMessage()) && t.getMessage().contains("java.lang.")) {
            Log.d("Error", "Conversão");
            Log.e("OnRequestError", "WorkOutCallback");
            bus.post(new OnRequestError());
        } else if(!TextUtils.isEmpty(t.getMessage()) && t.getMessage().contains("Too many follow-up requests")) {
            bus.post(new On401Error());
        } else if (t instanceof IOException){
            bus.post(new OnNetworkError());
        } else {
            Log.e("OnRequestError", "WorkOutCallback");
            bus.post(new OnRequestError());
        }
    }
}
