/*
 * Answers 401 responses for the instance() client. On the first 401 it logs in again using the
 * email, unit code and push key stored in preferences, then repeats the original request. On a
 * repeated 401, or a 401 on a login path, it posts OnRequestError on EventBus and returns null so
 * that OkHttp stops.
 */
package br.com.allaza.ciaon.rest;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.interactor.RESTInteractor;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;
import br.com.allaza.ciaon.util.SessionManager;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.greenrobot.eventbus.EventBus;

public class TokenAuthenticator implements Authenticator {

    /**
     * Used only to read the stored session values from preferences.
     */
    Context mcontext;

    public TokenAuthenticator(Context context){
        this.mcontext = context;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        // Example: a 401 from v1/pessoas/... is repeated after the login, while a 401 whose path
        // contains /v1/login/ stops at once and cannot trigger another login.
        if (response.priorResponse() != null
                || response.request().url().encodedPath().contains("/v1/login/")) {
            // Retry already made, or the silent login itself was refused: report the error and give up
            Log.d("OkHttp", "authenticate(Route route, Response response) | I'll return null");
            MessageError error = ErrorUtils.parseErrorBody(response.body());
            Log.e("OnRequestError", "TokenAuthenticator");
            EventBus.getDefault().post(new OnRequestError(error));
            return null;
        }

        // Logs in again with the stored session data before repeating the request
        String username = SessionManager.getFromPrefs(mcontext, "PREFS_LOGIN_EMAIL", "");
        // A missing COD_UNIT gives 0, while a stored value that is not numeric makes parseInt
        // throw out of authenticate.
        int codUnit = Integer.parseInt(SessionManager.getFromPrefs(mcontext, "COD_UNIT", "0"));
        String pushKey = SessionManager.getFromPrefs(mcontext, "PUSH_KEY", "");
        // With no stored email no login is attempted, but the request is still repeated once.
        if (!TextUtils.isEmpty(username)){
            // login401 is passed an empty password string together with the stored email, unit
            // code and push key.
            new RESTInteractor().login401(username, "", codUnit, pushKey);
        }

        // Only the original request is rebuilt and no header is changed here. Anything the login
        // changed reaches the repeat only through the client's cookie handling.
        Request.Builder newRequestBuilder = response.request().newBuilder();

        return newRequestBuilder.build();
    }
}
