/*
 * Retrofit callback that posts a successful body as OnSuccessDetailModality and also caches that
 * event in BusinessModel's cacheWorkoutsDetail. A 401 posts OnLoginInvalide, other statuses post
 * OnRequestError with the parsed MessageError, and transport failures go to ErrorHandledCallback.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.BusinessModel;
import br.com.allaza.ciaon.CachedDetailModalities;
import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessDetailModality;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class DetailModalityCallback extends ErrorHandledCallback<ResponseBody> {

    private EventBus bus = EventBus.getDefault();
    private BusinessModel bm = BusinessModel.getInstance();

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                OnSuccessDetailModality onSuccessDetailModality = new OnSuccessDetailModality(response.body().string());
                // The event is posted before the cache entry is written, so a subscriber running
                // synchronously on the posting thread does not yet see the new entry.
                EventBus.getDefault().post(onSuccessDetailModality);
                // The key is read from the shared model when the response arrives, not when the
                // request was sent, so it must still hold this request's key at that moment.
                String key = bm.modalityDetailKey;
                // The cached event is stored together with bm.workoutDetailsExpirationInterval.
                bm.cacheWorkoutsDetail.put(key, new CachedDetailModalities(onSuccessDetailModality, bm.workoutDetailsExpirationInterval));
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("OnRequestError", "ClassesCallback");
                bus.post(new OnRequestError());
            }
        } else if (response.code() == 401) {
            EventBus.getDefault().post(new OnLoginInvalide());
        } else {
            MessageError messageError = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "ClassesCallback");
            EventBus.getDefault().post(new OnRequestError(messageError));
        }
    }
}
