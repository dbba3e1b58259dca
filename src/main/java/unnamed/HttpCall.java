/*
 * Adapts ApiCall's two-lambda enqueue to an HttpCallback, wrapping each ApiResponse in an
 * HttpResponse and passing this call to either callback.
 */
package unnamed;

public class HttpCall<T> extends ApiCall<T> {
    public HttpCall(String path, Class<T> type) { super(path, type); }

    public void enqueue(HttpCallback<T> callback) {
        enqueue(response -> callback.onResponse(this, new HttpResponse<>(response)), t -> callback.onFailure(this, t));
    }
}
