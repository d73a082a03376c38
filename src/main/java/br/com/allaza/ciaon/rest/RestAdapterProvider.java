/*
 * Holds two eagerly created Retrofit singletons that use the same base URL and Gson converter and
 * differ only in their OkHttp client. instance() uses a client whose TokenAuthenticator logs in
 * again when it receives a 401, and which also adds two cookie interceptors. instance2() uses a
 * client that repeats a rejected request once, then posts OnRequestError on EventBus and gives up.
 * Both clients use 30-second connect, write and read timeouts and each has its own all-accepting
 * cookie store. Callers take the Retrofit from getAdapter().
 */
package br.com.allaza.ciaon.rest;

import android.util.Log;

import br.com.allaza.ciaon.AllaZaApplication;
import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.rest.Util.ErrorUtils;
import br.com.allaza.ciaon.rest.interceptors.AddCookiesInterceptor;
import br.com.allaza.ciaon.rest.interceptors.RecievedCookiesInterceptor;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapterProvider {
    /**
     * Created during class initialisation, so getClient reads AllaZaApplication.getAppContext() at
     * that moment. The context returned then is the one the authenticator and interceptors keep
     * for the life of the process.
     */
    private static final RestAdapterProvider INSTANCE = new RestAdapterProvider();
    /**
     * The boolean's value is never read; calling the one-argument overload at all is what selects
     * getClient2.
     */
    private static final RestAdapterProvider INSTANCE2 = new RestAdapterProvider(true);

    /**
     * Assigned once in a constructor and never replaced, so every caller of an instance shares the
     * same Retrofit and OkHttp client.
     */
    private Retrofit retrofit;

    private RestAdapterProvider() {
        // The base URL comes from the system property allaza.api.url, or the built-in default when
        // that property is unset. Retrofit rejects a base URL that does not end in "/", and the
        // relative endpoint paths depend on that slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("allaza.api.url", "https://api.fitness-app.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build();
    }

    private RestAdapterProvider(boolean useAlternativeClient) {
        retrofit  = new Retrofit.Builder()
                .baseUrl(System.getProperty("allaza.api.url", "https://api.fitness-app.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient2())
                .build();
    }

    public static RestAdapterProvider instance() {
        return INSTANCE;
    }

    /**
     * Returns the client variant that has no cookie interceptors and never logs in again on a 401.
     */
    public static RestAdapterProvider instance2() {
        return INSTANCE2;
    }

    /**
     * Callers create the API interface from this shared Retrofit, so the client settings apply to
     * every call made through it.
     */
    public Retrofit getAdapter() {
        return retrofit;
    }

    /**
     * Always returns NONE, so the interceptor from getInterceptorLogging logs nothing at this
     * level.
     */
    private HttpLoggingInterceptor.Level defineLogLevel() {
        return HttpLoggingInterceptor.Level.NONE;
    }

    /**
     * Builds the client for instance(). OkHttp calls the TokenAuthenticator when it receives a 401
     * response.
     */
    private OkHttpClient getClient(){
        OkHttpClient client;

        /* Faz com que seja aceito cookies */
        java.net.CookieManager cookieManager = new java.net.CookieManager();
        // ACCEPT_ALL stores cookies from any host, not only from the server that set them.
        cookieManager.setCookiePolicy(java.net.CookiePolicy.ACCEPT_ALL);

        // Application interceptors see the request in the order they are added,
        // AddCookiesInterceptor before RecievedCookiesInterceptor, and see the response in reverse
        // order. They work alongside the JavaNetCookieJar.
        client =  new OkHttpClient.Builder()
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .authenticator(new TokenAuthenticator(AllaZaApplication.getAppContext()))
                .addInterceptor(new AddCookiesInterceptor(AllaZaApplication.getAppContext()))
                .addInterceptor(new RecievedCookiesInterceptor(AllaZaApplication.getAppContext()))
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        return client;
    }

    /**
     * Builds the client for instance2(). It has no interceptors, and with
     * retryOnConnectionFailure(false) a dropped connection fails the call instead of being retried
     * silently.
     */
    private OkHttpClient getClient2(){
        OkHttpClient client;

        // A separate CookieManager, so cookies stored by this client are not shared with the jar
        // of the instance() client.
        java.net.CookieManager cookieManager = new java.net.CookieManager();
        cookieManager.setCookiePolicy(java.net.CookiePolicy.ACCEPT_ALL);

        client =  new OkHttpClient.Builder()
                    .cookieJar(new JavaNetCookieJar(cookieManager))
                    .authenticator(new Authenticator() {

                        // OkHttp calls this for each 401 response. Returning a request resends it,
                        // and returning null ends the call with that 401 response.
                        @Override
                        public Request authenticate(Route route, Response response) throws IOException {

                            Log.d("OkHttp", "authenticate(Route route, Response response)");

                            // A non-null priorResponse means this 401 is itself a follow-up, so
                            // the request was already repeated. Example: the first 401 is resent,
                            // and a second 401 sees the first as its priorResponse and stops here.
                            if (response.priorResponse() != null) {
                                // Retry already made: report the error and give up
                                Log.d("OkHttp", "authenticate(Route route, Response response) | I'll return null");
                                // The failure is turned into a MessageError and broadcast, so any
                                // EventBus subscriber to OnRequestError can react.
                                MessageError error = ErrorUtils.parseErrorBody(response.body());
                                EventBus.getDefault().post(new OnRequestError(error));
                                return null;
                            }

                            // First attempt: repeat the same request
                            Request.Builder newRequestBuilder = response.request().newBuilder();

                            // The request is repeated unchanged, with no header added, so it
                            // succeeds only if the server accepts the identical request the second
                            // time.
                            return newRequestBuilder.build();
                        }
                    })
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build();


        return client;
    }

    /**
     * Builds an HttpLoggingInterceptor whose level comes from defineLogLevel.
     */
    public Interceptor getInterceptorLogging() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(defineLogLevel());
        return interceptor;

    }
}
