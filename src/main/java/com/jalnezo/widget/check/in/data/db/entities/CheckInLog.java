package com.jalnezo.widget.check.in.data.db.entities;

public class CheckInLog {
    public String uid;

    // The uid of the item the log belongs to.
    public String guid;
    public int year;
    public String log;
}
