/*
 * One GET request to a path under the configured base URL, with the body parsed by Gson into type;
 * enqueue runs it on AppWidgetCenter's worker and posts exactly one callback to the main thread.
 */
package unnamed;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class ApiCall<T> {
    public final String path;
    public final Class<T> type;

    public ApiCall(String path, Class<T> type) {
        this.path = path;
        this.type = type;
    }

    public void enqueue(ApiCallback<T> callback) {
        enqueue(response -> callback.onResponse(this, response), t -> callback.onFailure(this, t));
    }

    protected void enqueue(Consumer<ApiResponse<T>> onResponse, Consumer<Throwable> onFailure) {
        AppWidgetCenter.INSTANCE.worker.execute(() -> {
            Runnable result;
            try {
                // Any exception, a Gson parse error included, goes to onFailure; a non-200 status
                // still reaches onResponse.
                ApiResponse<T> response = execute();
                result = () -> onResponse.accept(response);
            } catch (Exception e) {
                result = () -> onFailure.accept(e);
            }
            AppWidgetCenter.MAIN.post(result);
        });
    }

    public ApiResponse<T> execute() throws IOException {
        // Plain concatenation, so the base URL must end with a slash, as the paths have none.
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.INSTANCE.baseUrl() + path).openConnection();
        int code = connection.getResponseCode();
        // Only HTTP 200 gets a parsed body; every other code leaves body null.
        T body = code == HttpURLConnection.HTTP_OK
                ? new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), type) : null;
        return new ApiResponse<>(code, connection.getResponseMessage(), body);
    }
}
