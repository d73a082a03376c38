/*
 * Retrofit callback for a Login request. A successful body is posted in LoginFinished, a 401 posts
 * OnLoginInvalide, and other statuses post OnRequestError carrying the parsed MessageError. It
 * implements Callback directly with its own onFailure, which separates only IOExceptions from all
 * other throwables.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.dto.login.Login;
import br.com.allaza.ciaon.events.LoginFinished;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallBack implements Callback<Login> {

    private EventBus bus = EventBus.getDefault();


    public void onResponse(Call<Login> call, Response<Login> response) {
        Log.d("Error", "RESPONSE");
        if (response.isSuccessful()) {
            // Any exception thrown while building or posting LoginFinished falls back to running
            // the response through ErrorUtils.parseError and posting OnRequestError with that
            // result.
            try {
                bus.post(new LoginFinished(response.body()));
            } catch (Exception e) {
                e.printStackTrace();
                MessageError messageError = ErrorUtils.parseError(response);
                bus.post(new OnRequestError(messageError));
            }
        } else if(response.code() == 401) {
            // The parsed error is not kept, and only OnLoginInvalide reaches subscribers for this
            // status.
            ErrorUtils.parseError(response);
            bus.post(new OnLoginInvalide());
        }  else {
            // Every non-2xx status other than 401 takes this branch, so the event carries whatever
            // MessageError the error body converts to, or an empty one if conversion throws.
            MessageError messageError = ErrorUtils.parseError(response);
            bus.post(new OnRequestError(messageError));
        }
    }

    @Override
    public void onFailure(Call<Login> call, Throwable t) {
        Log.d("Error", "FAILURE");

        // An IOException posts OnNetworkError; any other throwable posts OnRequestError.
        if(t instanceof IOException) {
            Log.d("Error", "NET");
            bus.post(new OnNetworkError());
        }  else {
            Log.e("Error","Message = "+t);
            Log.d("Error", "Conversão");
            bus.post(new OnRequestError());
        }
    }


}
