/*
 * SQLite store for check-in items and logs, opened lazily as one process-wide helper on the
 * application context. The helper is also its own DAO: writes insert row by row, and getItems
 * reads back only the titles, ordered by creation time.
 */
package com.jalnezo.widget.check.in.data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.*;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.check.in.data.db.entities.*;

import java.util.*;

public class CheckInDatabase extends SQLiteOpenHelper {
    private static CheckInDatabase instance;

    public CheckInDatabase(Context context) { super(context, "check_in.db", null, 1); }

    /**
     * synchronized so two threads cannot each create a helper; BaseApp.instance must already be
     * set.
     */
    public static synchronized CheckInDatabase getInstance() {
        if (instance == null) {
            instance = new CheckInDatabase(UsageStatsUtils.getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // uid is the primary key in both tables, so inserting an existing uid makes execSQL throw.
        db.execSQL("CREATE TABLE check_in_item (uid TEXT PRIMARY KEY, title TEXT, status INTEGER, create_time INTEGER, finish_time INTEGER)");
        db.execSQL("CREATE TABLE check_in_log (uid TEXT PRIMARY KEY, guid TEXT, year INTEGER, log TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public CheckInDatabase checkInDao() { return this; }
    public void deleteAllItems() { getWritableDatabase().delete("check_in_item", null, null); }
    public void deleteAllLogs() { getWritableDatabase().delete("check_in_log", null, null); }

    public void insertItems(List<CheckInItem> items) {
        // Each row is its own statement with no enclosing transaction, so a failure part-way
        // leaves the earlier rows stored.
        for (CheckInItem item : items) {
            getWritableDatabase().execSQL("INSERT INTO check_in_item VALUES (?, ?, ?, ?, ?)",
                    new Object[]{item.uid, item.title, item.status, item.createTime, item.finishTime});
        }
    }

    public void insertLogs(List<CheckInLog> logs) {
        for (CheckInLog log : logs) {
            getWritableDatabase().execSQL("INSERT INTO check_in_log VALUES (?, ?, ?, ?)",
                    new Object[]{log.uid, log.guid, log.year, log.log});
        }
    }

    public List<CheckInItem> getItems() {
        ArrayList<CheckInItem> items = new ArrayList<>();
        // try-with-resources closes the cursor even on failure; every field except title keeps its
        // default.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT title FROM check_in_item ORDER BY create_time", null)) {
            while (cursor.moveToNext()) {
                CheckInItem item = new CheckInItem();
                item.title = cursor.getString(0);
                items.add(item);
            }
        }
        return items;
    }
}
