/*
 * Maps the schedule request's outcome onto events on the default EventBus, which is held in a
 * field from construction. HTTP responses become OnSchedule with the raw body text on 2xx, or
 * OnRequestError with a parsed MessageError otherwise, with no separate 401 case. onFailure
 * classifies exceptions thrown without a response by message text first and then by type.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSchedule;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleCallback implements Callback<ResponseBody> {

    private EventBus bus = EventBus.getDefault();

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                bus.post(new OnSchedule(response.body().string()));
            } catch (IOException e) {
                e.printStackTrace();
                bus.post(new OnRequestError());
            }
        } else {
            MessageError error = ErrorUtils.parseError(response);
            bus.post(new OnRequestError(error));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Each branch tests t for null, so a null throwable falls through to the final generic
        // OnRequestError.
        if (t != null && t.getMessage() != null && t.getMessage().contains("java.lang.")) {
            Log.d("Error", "Conversão");
            bus.post(new OnRequestError());
        } else if(t != null && t.getMessage() != null && t.getMessage().contains("Too many follow-up requests")) {
            bus.post(new On401Error());
        } else if (t != null && t instanceof IOException){
            bus.post(new OnNetworkError());
        } else {
            bus.post(new OnRequestError());
        }
    }
}
