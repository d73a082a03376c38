/*
 * Converts the progress request's response into EventBus events. The 2xx body text goes out as
 * ProgressSucess, a failure reading that body as a bare OnRequestError, and a non-2xx status as
 * OnRequestError carrying the MessageError parsed by ErrorUtils.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.ProgressSucess;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ProgressCallback extends ErrorHandledCallback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                EventBus.getDefault().post(new ProgressSucess(response.body().string()));
            } catch (IOException e) {
                Log.e("OnRequestError", "ProgressCallback");
                EventBus.getDefault().post(new OnRequestError());
            }
        } else {
            // A 401 posts OnLoginInvalide first. There is no else, so the parse and the
            // OnRequestError below still run for it.
            if (response.code() == 401) {
                EventBus.getDefault().post(new OnLoginInvalide());
            }
            MessageError error = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "ProgressCallback");
            EventBus.getDefault().post(new OnRequestError(error));
        }
    }
}
