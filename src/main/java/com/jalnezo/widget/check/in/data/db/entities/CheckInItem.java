/*
 * One check-in row, matching the check_in_item columns.
 */
package com.jalnezo.widget.check.in.data.db.entities;

public class CheckInItem {
    public String uid;
    public String title;
    public int status;
    public long createTime;
    public long finishTime;
}
