/*
 * Retrofit callback that reads a successful body as a String, wraps it in OnCiaFunctionalV2Loaded,
 * stores that event in the shared BusinessModel and then posts it. A 401 posts OnLoginInvalide,
 * other error statuses post OnRequestError with the parsed MessageError, and transport failures
 * are handled by ErrorHandledCallback.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.BusinessModel;
import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnCiaFunctionalV2Loaded;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class CiaFunctionalV2Callback extends ErrorHandledCallback<ResponseBody> {

    private EventBus bus = EventBus.getDefault();
    /**
     * Shared singleton whose ciaFunctionalV2HashMap receives each loaded result.
     */
    private BusinessModel bm = BusinessModel.getInstance();
    private String TAG = "FavorityModalityV2Callback";

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                OnCiaFunctionalV2Loaded value =       new OnCiaFunctionalV2Loaded(response.body().string());
                // The key "performed" is fixed, so each successful load replaces the previous
                // entry. The put happens before the post, so subscribers handling the event
                // already find the new entry in the map.
                bm.ciaFunctionalV2HashMap.put("performed", value);
                Log.i(TAG,"VALUE = "+value);
                bus.post(value);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("OnRequestError", "CiaFunctionalV2Callback");
                // A body read failure posts an OnRequestError without a MessageError, unlike the
                // error-status branch below.
                bus.post(new OnRequestError());
            }
        } else if(response.code() == 401) {
            bus.post(new OnLoginInvalide());
        }  else {
            MessageError error = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "CiaFunctionalV2Callback");
            bus.post(new OnRequestError(error));
        }
    }

}
