/*
 * Retrofit callback that passes a request's raw result to EventBus subscribers. A successful body
 * is read as a String into OnAccessLoaded, and any other status becomes OnRequestError carrying
 * the MessageError parsed by ErrorUtils. It implements Callback directly, so it has its own
 * onFailure and no separate 401 branch.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnAccessLoaded;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccessCallback implements Callback<ResponseBody> {

    /**
     * Default EventBus instance, so any subscriber registered on the default bus receives these
     * events.
     */
    private EventBus bus = EventBus.getDefault();

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // string() reads the whole body; a read failure is caught below and reported as an
                // OnRequestError with no MessageError.
                bus.post(new OnAccessLoaded(response.body().string()));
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

    /**
     * Transport failures post a bare OnRequestError with no MessageError when the call never
     * gets a response.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.e("OnRequestError", "AccessCallback", t);
        bus.post(new OnRequestError());
    }
}
