/*
 * Error event that keeps the message text from a MessageError response and logs its code and
 * message; it falls back to an empty string when there is no error object or no response.
 */
package br.com.allaza.ciaon.events;

import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;

public class OnRequestError {

    private String erro = "";
    private String TAG = "OnRequestError";

    public OnRequestError() {
    }

    public OnRequestError(MessageError errorObject) {
        if (errorObject != null && errorObject.getResponse() != null) {
            Log.e(TAG, "Error code: " + errorObject.getResponse().getCode() +
                    "\nError message: " + errorObject.getResponse().getMessage());
            erro = errorObject.getResponse().getMessage();
        } else {
            erro = "";
        }
    }

    public String getError() {
        return erro;
    }

}
