/*
 * Base Retrofit callback whose subclasses implement only onResponse; it turns every transport or
 * conversion failure into one EventBus event. Messages are tested before the exception type, so
 * the order of the branches decides which event a throwable gets.
 */
package br.com.allaza.ciaon.rest.callbacks;

import android.text.TextUtils;
import android.util.Log;

import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

public abstract class ErrorHandledCallback<T> implements Callback<T> {
    private EventBus bus = EventBus.getDefault();
    private String TAG = "**** ERRORHANDLEDCALLBACK";

    public void onFailure(Call<T> call, Throwable t) {
        // String.valueOf lets a null message be logged as the text "null".
        Log.e(TAG,String.valueOf(t.getMessage()));
        if (!TextUtils.isEmpty(t.getMessage())) {
            Log.d("ERROR", t.getMessage());
        }
        // A message mentioning "java.lang." is treated as a conversion problem, even when the
        // throwable is an IOException.
        if (t.getMessage() != null && t.getMessage().contains("java.lang.")) {
            Log.d("Error", "Conversão");
            bus.post(new OnRequestError());
        } else if(t.getMessage() != null && t.getMessage().contains("Too many follow-up requests")){
            // Repeated authentication follow-ups are treated as an expired session
            bus.post(new On401Error());
        }else if(t instanceof IOException){
            bus.post(new OnNetworkError());
        } else {
            bus.post(new OnRequestError());
        }
    }

}
