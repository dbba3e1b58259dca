/*
 * Copies code, message and body from an ApiResponse into this type.
 */
package unnamed;

public class HttpResponse<T> extends ApiResponse<T> {
    public HttpResponse(ApiResponse<T> response) { super(response.code, response.message, response.body); }
}
