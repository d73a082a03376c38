/*
 * Turns the plan request's HTTP response into events on the default EventBus. A 2xx body is read
 * as text and posted as OnMyPlanSuccess, 401 posts OnLoginInvalide, and any other status posts
 * OnRequestError with the MessageError that ErrorUtils parses from the response. Requests that
 * fail with no response use the onFailure inherited from ErrorHandledCallback.
 */
package br.com.allaza.ciaon.rest.callbacks;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnMyPlanSuccess;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class MyPlanCallBack extends ErrorHandledCallback<ResponseBody> {

    private static final String TAG = "MyPlanCallBack";
    /**
     * Bound to the process-wide default EventBus when the callback is created, so subscribers
     * registered there receive every event below.
     */
    private EventBus bus = EventBus.getDefault();

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // string() reads the whole body into memory and throws IOException if reading
                // fails, which the catch reports as a bare OnRequestError.
                OnMyPlanSuccess event = new OnMyPlanSuccess(response.body().string());
                bus.post(event);
            } catch (IOException e) {
                e.printStackTrace();
                bus.post(new OnRequestError());
            }
        }else{
            if (response.code() == 401) {
                bus.post(new OnLoginInvalide());
            } else {
                MessageError error = ErrorUtils.parseError(response);
                bus.post(new OnRequestError(error));
            }
        }
    }
}
