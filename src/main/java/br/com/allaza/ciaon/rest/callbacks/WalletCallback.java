/*
 * Publishes the wallet request's result on the default EventBus. A 2xx body is read as text and
 * posted in OnWallet. Any non-2xx status, 401 included, posts OnRequestError carrying the
 * MessageError that ErrorUtils parses from the response.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnWallet;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class WalletCallback extends ErrorHandledCallback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if(response.isSuccessful()) {
                try {
                    // string() consumes the body, and the event receives the raw text unparsed.
                    OnWallet event = new OnWallet(response.body().string());
                    EventBus.getDefault().post(event);
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }else {
            MessageError error = ErrorUtils.parseError(response);
            Log.e("OnRequestError", "WalletCallBack");
            EventBus.getDefault().post(new OnRequestError(error));
        }
    }

}
