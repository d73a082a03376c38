package stubs.backend;

/** Thrown by a handler to answer with an HTTP error status and the app's error body. */
public final class HttpError extends RuntimeException {
    final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }

    static HttpError badRequest(String message) { return new HttpError(400, message); }
    static HttpError notFound(String message) { return new HttpError(404, message); }
    static HttpError unauthorized(String message) { return new HttpError(401, message); }
}
