// Stand-in for Firebase data-transport's SQLiteEventStore helpers (log tag, tryWithCursor).
package D1;

import android.database.Cursor;

import u1.LogTags;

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
