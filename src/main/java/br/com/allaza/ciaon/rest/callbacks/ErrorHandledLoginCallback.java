/*
 * Base Retrofit callback whose onFailure posts an OnRequestError for every throwable, IOException
 * or not. Unlike ErrorHandledCallback, no failure here produces OnNetworkError or On401Error.
 */
package br.com.allaza.ciaon.rest.callbacks;

import br.com.allaza.ciaon.events.OnRequestError;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

public abstract class ErrorHandledLoginCallback<T> implements Callback<T> {

    private EventBus bus = EventBus.getDefault();


    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (t instanceof IOException) {
            bus.post(new OnRequestError());
        } else {
            bus.post(new OnRequestError());
        }
    }
}
