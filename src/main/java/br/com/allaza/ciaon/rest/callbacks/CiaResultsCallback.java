/*
 * Retrofit callback that posts a successful body as a String in OnCiaResults and turns other
 * outcomes into error events. It implements Callback directly, so onFailure repeats
 * ErrorHandledCallback's classification with null checks on the throwable and its message. No
 * status code gets a login-specific event.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnCiaResults;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CiaResultsCallback implements Callback<ResponseBody> {

    private EventBus bus = EventBus.getDefault();
    private String TAG = "CiaResultsCallback";

    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
            OnCiaResults showSuccess = new OnCiaResults(response.body().string());
            Log.i(TAG,"showSuccess = "+showSuccess);
            bus.post(showSuccess);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("OnRequestError", "CiaResultsCallback");
                bus.post(new OnRequestError());
            }
        } else {
            MessageError messageError = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "CiaResultsCallback");
            bus.post(new OnRequestError(messageError));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // The order matters. A message containing "java.lang." wins even for an IOException, then
        // the follow-up-requests message maps to On401Error, and then any other IOException maps
        // to OnNetworkError; for example, a SocketTimeoutException with message "timeout" ends as
        // OnNetworkError.
        if(t != null && t.getMessage() != null &&  t.getMessage().contains("java.lang.")) {
            Log.d("Error", "Conversão");
            Log.e("OnRequestError", "CiaResultsCallback");
            bus.post(new OnRequestError());
        } else if(t != null && t.getMessage() != null && t.getMessage().contains("Too many follow-up requests")){
            bus.post(new On401Error());
        }else if(t != null && t instanceof IOException){
            bus.post(new OnNetworkError());
        }  else {
            Log.e("OnRequestError", "CiaResultsCallback");
            bus.post(new OnRequestError());
        }
    }
}
