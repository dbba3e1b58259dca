/*
 * Builds a fresh call for each endpoint path; the base URL is read from the "app" settings on
 * every request, falling back to the api_base_url string resource.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.DoubanMovResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.widget.check.in.data.bean.CheckInDownloadReps;

public enum ApiClient {
    INSTANCE;

    public static final String BASE_URL = "api_base_url";

    public String baseUrl() {
        return BaseApp.instance.settings().get(BASE_URL, String.class, BaseApp.instance.getString(R.string.api_base_url));
    }

    public ApiCall<DoubanMovResp> getDoubanMov() { return new ApiCall<>("douban/mov", DoubanMovResp.class); }
    /**
     * Returns an HttpCall rather than an ApiCall.
     */
    public HttpCall<CheckInDownloadReps> downloadCheckIn() { return new HttpCall<>("checkin/download", CheckInDownloadReps.class); }
    public ApiCall<GameRoleList> getGameRoles() { return new ApiCall<>("mihoyo/roles", GameRoleList.class); }
}
