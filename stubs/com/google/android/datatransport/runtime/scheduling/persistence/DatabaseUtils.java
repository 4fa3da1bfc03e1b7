// Stand-in for Firebase data-transport's SQLiteEventStore helpers (log tag, tryWithCursor).
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import com.google.android.datatransport.runtime.logging.LogTags;

public final class DatabaseUtils {
    public static LogTags logTags;

    private DatabaseUtils() {
    }

    public static Object mapCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
