/*
 * Stores translation history in the SQLite table translator and reads it back. Inserting also
 * depends on the database that openDatabase sets, and a null database makes it throw.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class TranslationHistoryStore {

    public final Context context;
    public TranslationDbHelper helper;
    public SQLiteDatabase database;

    public TranslationHistoryStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void insertTranslation(String sourceText, String targetText, String sourceTag, String targetTag, String sourceSpeak, String targetSpeak) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("strlang1", sourceText);
        contentValues.put("strlang2", targetText);
        contentValues.put("taglang1", sourceTag);
        contentValues.put("taglang2", targetTag);
        contentValues.put("speaklang1", sourceSpeak);
        contentValues.put("speaklang2", targetSpeak);
        // Locale.US and zero-padded fixed-width fields make the text order of created_at match
        // time order, which the ORDER BY in readTranslations relies on.
        String createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        Intrinsics.checkNotNullExpressionValue(createdAt, "format(...)");
        contentValues.put("created_at", createdAt);
        // New rows always get fav "0"; nothing in this class changes it.
        contentValues.put("fav", "0");
        SQLiteDatabase sQLiteDatabase = this.database;
        Intrinsics.checkNotNull(sQLiteDatabase);
        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE: a row that breaks a unique
        // constraint replaces the existing one instead of failing.
        sQLiteDatabase.insertWithOnConflict("translator", null, contentValues, 5);
    }

    public final void openDatabase() {
        // Each call builds a new helper and replaces the stored database reference.
        TranslationDbHelper dbHelper = new TranslationDbHelper(this, this.context);
        this.helper = dbHelper;
        this.database = dbHelper.getWritableDatabase();
    }

    /**
     * Reads every saved row, newest first. openDatabase must be called before.
     */
    public final ArrayList readTranslations() {
        ArrayList entries = new ArrayList();
        // Rows saved within the same second share created_at, so _id DESC breaks the tie.
        Cursor cursor = this.database.rawQuery("SELECT _id, strlang1, strlang2, taglang1, taglang2, speaklang1, speaklang2, created_at FROM translator ORDER BY created_at DESC, _id DESC", null);
        try {
            while (cursor.moveToNext()) {
                // Columns are read by index in SELECT order and passed to HistoryEntry in that
                // same order, with _id first as text.
                entries.add(new HistoryEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }
}
