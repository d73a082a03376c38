/*
 * Reports the pre-access request's result on the default EventBus, calling EventBus.getDefault()
 * at each post instead of holding it in a field. A 2xx body is read as text and posted as
 * OnSuccessPreAccess, 401 posts OnLoginInvalide, and any other status posts OnRequestError with
 * the MessageError that ErrorUtils parses from the response.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessPreAccess;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class PreAccessCallBack extends ErrorHandledCallback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if(response.isSuccessful()) {
            try {
                OnSuccessPreAccess event = new OnSuccessPreAccess(response.body().string());
                EventBus.getDefault().post(event);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            // 401 is tested before parsing, so that status never reaches ErrorUtils.
            if(response.code() == 401) {
                EventBus.getDefault().post(new OnLoginInvalide());
            } else {
                MessageError error = ErrorUtils.parseError(response);
                Log.e("OnRequestError", "PreAccessCallBack");
                 EventBus.getDefault().post(new OnRequestError(error));
            }
        }
    }
}
