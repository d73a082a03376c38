/*
 * Reports the user-update request's outcome on the default EventBus. A 2xx posts an empty
 * OnSuccessPost without reading the UserUpdate body, status 410 posts OnLoginInvalide, and any
 * other status posts OnRequestError with the MessageError parsed by ErrorUtils.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.dto.UserUpdate.UserUpdate;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessPost;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class UserInfoCallback extends ErrorHandledCallback<UserUpdate> {

    @Override
    public void onResponse(Call<UserUpdate> call, Response<UserUpdate> response) {
        if (response.isSuccessful()) {
            EventBus.getDefault().post(new OnSuccessPost());
        } else if (response.code() == 410) {
            EventBus.getDefault().post(new OnLoginInvalide());
        } else {
            MessageError error = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "UserInfoCallback");
            EventBus.getDefault().post(new OnRequestError(error));
        }
    }
}
