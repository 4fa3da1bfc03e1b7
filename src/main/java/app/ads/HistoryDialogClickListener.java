/*
 * Handles button clicks on the history screen's dialogs by making both ad containers visible and
 * closing the dialog. Variant 0 also deletes every row of the history table and reloads the list.
 * The listener holds the activity and reads its adTopViewContainer, adViewContainer and
 * historyStore only at click time. These must be initialized before the dialog is answered, or a
 * Kotlin uninitialized-property exception is thrown. Variant 1 and any other value behave
 * identically.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

public final class HistoryDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final TextHistoryListActivity activity;

    /**
     * Variant 0 selects the clear-all action; any other value only restores the containers and
     * cancels.
     */
    public HistoryDialogClickListener(TextHistoryListActivity textHistoryListActivity, int variant) {
        this.variant = variant;
        this.activity = textHistoryListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int variant = this.variant;
        TextHistoryListActivity textHistoryListActivity = this.activity;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(textHistoryListActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // In this branch the dialog is cancelled before the containers are checked, so it
                // closes even if an uninitialized container throws below.
                dialogInterface.cancel();
                View view = textHistoryListActivity.adTopViewContainer;
                if (view != null) {
                    // The ad containers are brought back here after being hidden while the dialog
                    // is open.
                    view.setVisibility(View.VISIBLE);
                    View bottomContainer = textHistoryListActivity.adViewContainer;
                    if (bottomContainer != null) {
                        bottomContainer.setVisibility(View.VISIBLE);
                        TranslationHistoryStore translationHistoryStore = textHistoryListActivity.historyStore;
                        if (translationHistoryStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adp");
                            throw null;
                        }
                        // The database is read only after openDatabase, and it must be non-null by
                        // then or checkNotNull throws.
                        translationHistoryStore.openDatabase();
                        TranslationHistoryStore historyStore = textHistoryListActivity.historyStore;
                        if (historyStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adp");
                            throw null;
                        }
                        SQLiteDatabase sQLiteDatabase = historyStore.database;
                        Intrinsics.checkNotNull(sQLiteDatabase);
                        // A null where clause removes every row of the translator table; the count
                        // of deleted rows is ignored.
                        sQLiteDatabase.delete("translator", null, null);
                        try {
                            // A failure while reloading is printed and swallowed, so the rows are
                            // already gone even when the list is not refreshed.
                            textHistoryListActivity.reloadHistory();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(textHistoryListActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                View view3 = textHistoryListActivity.adTopViewContainer;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                    View bottomContainer = textHistoryListActivity.adViewContainer;
                    if (bottomContainer != null) {
                        bottomContainer.setVisibility(View.VISIBLE);
                        // Here cancel comes after both containers are shown, so if either
                        // container is uninitialized the exception is thrown and the dialog stays
                        // open.
                        dialogInterface.cancel();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(textHistoryListActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                View view5 = textHistoryListActivity.adTopViewContainer;
                if (view5 != null) {
                    view5.setVisibility(View.VISIBLE);
                    View bottomContainer = textHistoryListActivity.adViewContainer;
                    if (bottomContainer != null) {
                        bottomContainer.setVisibility(View.VISIBLE);
                        // Same order as variant 1: both containers first, then cancel.
                        dialogInterface.cancel();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                break;
        }
    }
}
