/*
 * Handles the reply to a check-in download request by replacing the local check-in tables with the
 * server's items and logs, then refreshing every CheckInWidget. onResponse converts the whole
 * payload into entity lists first, and only then clears and refills the DAO tables, reporting the
 * item count or a failure message by toast. Transport errors reach onFailure, which only shows the
 * error text.
 */
package unnamed;

import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.CheckInWidget;
import com.jalnezo.widget.check.in.data.bean.CheckInDownloadReps;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;
import com.xxxlin.core.utils.ToastUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Locale;

public class CheckInSyncCallback implements HttpCallback<CheckInDownloadReps> {
    @Override
    public void onResponse(HttpCall<CheckInDownloadReps> call, HttpResponse<CheckInDownloadReps> response) {
        try {
            CheckInDownloadReps body = response.body;
            // Success needs all three: HTTP 200, a parsed body, and a body code of 0; anything
            // else takes the failure toast below.
            if (response.code() == HttpURLConnection.HTTP_OK && body != null && body.getCode() == 0) {
                ArrayList<CheckInItem> itemList = new ArrayList<>();
                ArrayList<CheckInLog> logList = new ArrayList<>();
                // A null data or log list makes the for-each throw, and the catch reports it as a
                // sync failure before the database is touched.
                for (CheckInDownloadReps.DataBean item : body.getData()) {
                    CheckInItem checkInItem = new CheckInItem();
                    checkInItem.title = item.getCheckInTitle();
                    checkInItem.uid = item.getCheckInItemId();
                    checkInItem.status = item.getCheckInStatus();
                    checkInItem.createTime = item.getCheckInCreateTime();
                    checkInItem.finishTime = item.getCheckInFinishTime();
                    itemList.add(checkInItem);
                }
                for (CheckInDownloadReps.LogBean item : body.getLog()) {
                    CheckInLog logItem = new CheckInLog();
                    // In a log entry, guid holds the owning item's id and uid the log's own id.
                    logItem.guid = item.getCheckInItemId();
                    logItem.uid = item.getCheckInLogId();
                    logItem.year = item.getCheckInYear();
                    logItem.log = item.getCheckInLog();
                    logList.add(logItem);
                }
                // The tables are emptied before inserting, so any local rows the server did not
                // send are gone after a successful sync.
                CheckInDatabase.getInstance().checkInDao().deleteAllItems();
                CheckInDatabase.getInstance().checkInDao().deleteAllLogs();
                CheckInDatabase.getInstance().checkInDao().insertItems(itemList);
                CheckInDatabase.getInstance().checkInDao().insertLogs(logList);
                ToastUtils.show(String.format(Locale.getDefault(), UsageStatsUtils.getContext().getString(R.string.sync_n_data_format), itemList.size()), Toast.LENGTH_SHORT);
            } else {
                // Uses the server's message when a body exists, otherwise the HTTP status message.
                ToastUtils.show(String.format(UsageStatsUtils.getContext().getString(R.string.sync_check_fail_format), body != null ? body.getMsg() : response.message()), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(String.format(UsageStatsUtils.getContext().getString(R.string.sync_check_fail_format), e.getMessage()), Toast.LENGTH_SHORT);
        }
        // Runs after success and after both failure branches, so widgets redraw from whatever the
        // database now holds.
        AppWidgetCenter.INSTANCE.updateWidgets(CheckInWidget.class);
    }

    @Override
    public void onFailure(HttpCall<CheckInDownloadReps> call, Throwable t) {
        // Unlike onResponse, no widget refresh happens here.
        ToastUtils.show(t.getMessage(), Toast.LENGTH_SHORT);
    }
}
