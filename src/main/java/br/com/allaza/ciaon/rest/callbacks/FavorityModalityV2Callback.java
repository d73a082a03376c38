/*
 * Retrofit callback that reads a successful body as a String, wraps it in
 * OnFavorityModalityV2Loaded, stores that event in the shared BusinessModel and then posts it. A
 * 401 posts OnLoginInvalide, other error statuses post OnRequestError with the parsed
 * MessageError, and transport failures are handled by ErrorHandledCallback.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.BusinessModel;
import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnFavorityModalityV2Loaded;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class FavorityModalityV2Callback extends ErrorHandledCallback<ResponseBody> {

    private EventBus bus = EventBus.getDefault();
    /**
     * Shared singleton whose favorityModalityV2HashMap receives each loaded result.
     */
    private BusinessModel bm = BusinessModel.getInstance();
    private String TAG = "FavorityModalityV2Callback";

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                OnFavorityModalityV2Loaded value =       new OnFavorityModalityV2Loaded(response.body().string());
                // The key "favority" is fixed, so each successful load replaces the previous
                // entry. The put comes before the post, so subscribers handling the event already
                // find the new entry.
                bm.favorityModalityV2HashMap.put("favority", value);
                Log.i(TAG,"VALUE = "+value);
                bus.post(value);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("OnRequestError", "FavorityModalityV2Callback");
                // A body read failure posts an OnRequestError without a MessageError, unlike the
                // error-status branch.
                bus.post(new OnRequestError());
            }
        } else if(response.code() == 401) {
            bus.post(new OnLoginInvalide());
        }  else {
            MessageError error = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "FavorityModalityV2Callback");
            bus.post(new OnRequestError(error));
        }
    }

}
