package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes translation history rows. openDatabase must be called before insertTranslation, or the
 * null check on database throws.
 */
public final class TranslationHistoryStore {

    public final Context context;
    public TranslationDbHelper helper;
    public SQLiteDatabase database;

    public TranslationHistoryStore(Context context) {
        R2.c_2.f(context, "context");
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
        // The timestamp is stored as local-time text, e.g. "2024-01-31 13:05:09", so ordering by
        // it sorts by time.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        R2.c_2.e(format, "format(...)");
        contentValues.put("created_at", format);
        contentValues.put("fav", "0");
        SQLiteDatabase sQLiteDatabase = this.database;
        R2.c_2.c(sQLiteDatabase);
        // Conflict algorithm 5 is CONFLICT_REPLACE: a row clashing on a unique key replaces the
        // old one instead of failing.
        sQLiteDatabase.insertWithOnConflict("translator", null, contentValues, 5);
    }

    public final void openDatabase() {
        TranslationDbHelper dbHelper = new TranslationDbHelper(this, this.context);
        this.helper = dbHelper;
        this.database = dbHelper.getWritableDatabase();
    }
}
