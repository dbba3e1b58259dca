/*
 * Response shape for the movie endpoint, filled by Gson in ApiCall by matching field names, so
 * renaming a field drops that value; data carries one movie's id, picture, title, text and rating,
 * all as strings.
 */
package com.jalnezo.comm.widget.global.app.bean;

public class DoubanMovResp {
    public int code;
    public String msg;
    public DataDTO data;

    public int getCode() { return code; }
    public DataDTO getData() { return data; }

    public static class DataDTO {
        public String movId;
        public String movPic;
        public String movTitle;
        public String movText;
        public String movRating;

        public String getMovId() { return movId; }
        public String getMovPic() { return movPic; }
        public String getMovTitle() { return movTitle; }
        public String getMovText() { return movText; }
        public String getMovRating() { return movRating; }
    }
}
