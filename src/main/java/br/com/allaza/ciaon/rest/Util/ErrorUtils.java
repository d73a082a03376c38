/*
 * Turns an HTTP error body into a MessageError using the MessageError converter of the shared
 * Retrofit adapter from RestAdapterProvider. parseError takes the error body from a Response,
 * while parseErrorBody takes a body the caller already holds, and both convert it the same way.
 */
package br.com.allaza.ciaon.rest.Util;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.rest.RestAdapterProvider;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    /**
     * The callbacks call this on non-2xx responses. An IOException while reading or converting
     * returns an empty MessageError instead of propagating, so callers always get an object to put
     * in OnRequestError.
     */
    public static MessageError parseError(Response<?> response) {
        RestAdapterProvider provider = RestAdapterProvider.instance();
        Converter<ResponseBody, MessageError> converter =
                provider.getAdapter()
                        .responseBodyConverter(MessageError.class, new Annotation[0]);
        MessageError error;
        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            return new MessageError();
        }
        return error;
    }

    /**
     * Same conversion and the same IOException fallback as parseError.
     */
    public static MessageError parseErrorBody(ResponseBody body) {
        RestAdapterProvider provider = RestAdapterProvider.instance();
        Converter<ResponseBody, MessageError> converter =
                provider.getAdapter()
                        .responseBodyConverter(MessageError.class, new Annotation[0]);
        MessageError error;
        try {
            error = converter.convert(body);
        } catch (IOException e) {
            return new MessageError();
        }
        return error;
    }

}
