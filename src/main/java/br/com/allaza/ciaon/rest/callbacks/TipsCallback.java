/*
 * Delivers the tips request's result on the default EventBus. On 2xx, the Tips object that
 * Retrofit's converter built from the body is posted in OnTipsLoaded. Any other status posts an
 * OnRequestError carrying the parsed MessageError.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.dto.Tips.Tips;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnTipsLoaded;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class TipsCallback extends ErrorHandledCallback<Tips>{

    @Override
    public void onResponse(Call<Tips> call, Response<Tips> response) {
        if (response.isSuccessful()) {
            EventBus.getDefault().post(new OnTipsLoaded(response.body()));
        } else {
            // With no else, a 401 produces OnLoginInvalide followed by the OnRequestError below.
            if (response.code() == 401) {
                EventBus.getDefault().post(new OnLoginInvalide());
            }
            MessageError error = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "TipsCallback");
            EventBus.getDefault().post(new OnRequestError(error));
        }
    }
}
