/*
 * Status code, status message and parsed body; ApiCall leaves body null unless the status is 200.
 */
package unnamed;

public class ApiResponse<T> {
    public final int code;
    public final String message;
    public final T body;

    public ApiResponse(int code, String message, T body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public int code() { return code; }
    public String message() { return message; }
}
