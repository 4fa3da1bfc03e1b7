/*
 * Deletes one translation history entry after the user confirms in a dialog. It closes the dialog,
 * shows both ad containers, and opens the store. It then maps the stored list position to a
 * database row id through AppConfig.history, deletes that row and reloads the list. The position
 * is fixed at construction, so whatever entry sits at that index when the click arrives is the one
 * deleted.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.ArrayList;

public final class HistoryItemDeleteListener implements DialogInterface.OnClickListener {
    public final TextHistoryListActivity activity;
    /**
     * Index into AppConfig.history, not a database row id.
     */
    public final int position;

    public HistoryItemDeleteListener(TextHistoryListActivity textHistoryListActivity, int position) {
        this.activity = textHistoryListActivity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.position;
        TextHistoryListActivity textHistoryListActivity = this.activity;
        Intrinsics.checkNotNullParameter(textHistoryListActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Cancelling comes first, so the dialog closes even if a later step throws.
        dialogInterface.cancel();
        View view = textHistoryListActivity.adTopViewContainer;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            View bottomContainer = textHistoryListActivity.adViewContainer;
            if (bottomContainer != null) {
                bottomContainer.setVisibility(View.VISIBLE);
                TranslationHistoryStore translationHistoryStore = textHistoryListActivity.historyStore;
                if (translationHistoryStore != null) {
                    translationHistoryStore.openDatabase();
                    try {
                        ArrayList arrayList = AppConfig.history;
                        Intrinsics.checkNotNull(arrayList);
                        // The position must still be valid in AppConfig.history; an
                        // out-of-range index throws here, and only a bad number is caught below.
                        Object entry = arrayList.get(index);
                        String entryId = ((HistoryEntry) entry).id;
                        Intrinsics.checkNotNull(entryId);
                        // The entry id is stored as text and parsed to an int. For example, id
                        // "42" deletes the row where _id=42. A non-numeric id throws
                        // NumberFormatException, which is caught and printed, leaving the row in
                        // place.
                        int rowId = Integer.parseInt(entryId);
                        TranslationHistoryStore historyStore = textHistoryListActivity.historyStore;
                        if (historyStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adp");
                            throw null;
                        }
                        SQLiteDatabase sQLiteDatabase = historyStore.database;
                        Intrinsics.checkNotNull(sQLiteDatabase);
                        // The where clause is built as "_id=" plus the parsed int, with no
                        // selection arguments.
                        sQLiteDatabase.delete("translator", "_id=" + rowId, null);
                        // Reloading sits inside the try, so it is skipped when parsing fails. Any
                        // other exception it throws propagates.
                        textHistoryListActivity.reloadHistory();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adp");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
            throw null;
        }
    }
}
