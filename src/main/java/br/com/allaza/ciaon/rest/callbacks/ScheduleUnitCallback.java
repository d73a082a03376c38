/*
 * Publishes the schedule-unit request's result on the default EventBus and logs each error path
 * under this class's name. A 2xx body is read whole as text and posted in OnScheduleUnit, and
 * other statuses post OnRequestError with ErrorUtils' MessageError. onFailure handles exceptions
 * with no HTTP response and checks message text before exception type.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnScheduleUnit;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleUnitCallback implements Callback<ResponseBody> {

    private EventBus bus = EventBus.getDefault();

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                bus.post(new OnScheduleUnit(response.body().string()));
            } catch(IOException ex) {
                // The read failed after a 2xx, so no server error payload exists and
                // OnRequestError is posted without a MessageError.
                ex.printStackTrace();
                Log.e("OnRequestError", "ScheduleUnitCallback");
                bus.post(new OnRequestError());
            }
        } else {
            MessageError error = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "ScheduleUnitCallback");
            bus.post(new OnRequestError(error));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (t != null && t.getMessage() != null && t.getMessage().contains("java.lang.")) {
            Log.d("Error", "Conversão");
            Log.e("OnRequestError", "ScheduleUnitCallback");
            bus.post(new OnRequestError());
        } else if(t != null && t.getMessage() != null && t.getMessage().contains("Too many follow-up requests")) {
            bus.post(new On401Error());
        } else if (t != null && t instanceof IOException){
            bus.post(new OnNetworkError());
        } else {
            Log.e("OnRequestError", "ScheduleUnitCallback");
            bus.post(new OnRequestError());
        }
    }

}
