/*
 * Creates the SQLite file that TranslationHistoryStore reads and writes. onCreate runs only when
 * the file does not exist yet.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the history database for a TranslationHistoryStore; the table "translator" holds one row
 * per saved translation.
 */
public final class TranslationDbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "translator.db";
    public static final int DATABASE_VERSION = 1;

    public final TranslationHistoryStore store;

    public TranslationDbHelper(TranslationHistoryStore store, Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.store = store;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // _id autoincrements so every saved row gets its own key; all other columns, created_at
        // and fav included, are plain TEXT.
        db.execSQL("CREATE TABLE translator (_id INTEGER PRIMARY KEY AUTOINCREMENT, strlang1 TEXT, strlang2 TEXT, taglang1 TEXT, taglang2 TEXT, speaklang1 TEXT, speaklang2 TEXT, created_at TEXT, fav TEXT)");
    }

    /**
     * Left empty; while the version stays 1, no upgrade is ever requested.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
