/*
 * One log row, matching the check_in_log columns.
 */
package com.jalnezo.widget.check.in.data.db.entities;

public class CheckInLog {
    public String uid;

    // The item's uid.
    public String guid;
    public int year;
    public String log;
}
