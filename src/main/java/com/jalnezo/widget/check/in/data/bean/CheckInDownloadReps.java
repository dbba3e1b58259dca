/*
 * Gson shape of the check-in download: a status code and message, a list of item rows and a list
 * of log rows.
 */
package com.jalnezo.widget.check.in.data.bean;

import java.util.List;

public class CheckInDownloadReps {
    public int code;
    public String msg;
    public List<DataBean> data;
    public List<LogBean> log;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }
    public List<LogBean> getLog() { return log; }

    /**
     * One item row; the field names must match the JSON keys for Gson to fill them.
     */
    public static class DataBean {
        public String checkInItemId;
        public String checkInTitle;
        public int checkInStatus;
        public long checkInCreateTime;
        public long checkInFinishTime;

        public String getCheckInItemId() { return checkInItemId; }
        public String getCheckInTitle() { return checkInTitle; }
        public int getCheckInStatus() { return checkInStatus; }
        public long getCheckInCreateTime() { return checkInCreateTime; }
        public long getCheckInFinishTime() { return checkInFinishTime; }
    }

    /**
     * One log row, tied to its item by checkInItemId, with a year and the log text.
     */
    public static class LogBean {
        public String checkInItemId;
        public String checkInLogId;
        public int checkInYear;
        public String checkInLog;

        public String getCheckInItemId() { return checkInItemId; }
        public String getCheckInLogId() { return checkInLogId; }
        public int getCheckInYear() { return checkInYear; }
        public String getCheckInLog() { return checkInLog; }
    }
}
