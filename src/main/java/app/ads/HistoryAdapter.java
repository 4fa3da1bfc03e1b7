/*
 * Shows translation history entries in a RecyclerView, one history_list_item row per HistoryEntry
 * in items. Each HistoryViewHolder keeps this adapter and reads listener from it when a row is
 * tapped. Binding fills the source and target text and a language direction line, and writes the
 * entry's label into the view held as deleteButton.
 */
package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import helpers.StringHelpers;
import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HistoryAdapter extends RecyclerAdapter {
    /**
     * Must be set before the RecyclerView asks for the item count, because getItemCount calls
     * size() without a null check.
     */
    public ArrayList items;
    /**
     * Read by HistoryViewHolder on every tap; while null, taps are ignored.
     */
    public ItemListener listener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        ArrayList items = this.items;
        // Example: a one-line text Hello becomes a newline, twelve spaces and Hello; trimIndent
        // drops the blank first line and the shared indent, giving Hello.
        String sourceText = StringsKt.trimIndent("\n            " + ((HistoryEntry) items.get(position)).sourceText);
        holder.sourceText.setText(sourceText);
        String targetText = ((HistoryEntry) items.get(position)).targetText;
        holder.targetText.setText(targetText);
        // Example: source English and target Finnish give "English --> Finnish".
        String direction = StringHelpers.concat(((HistoryEntry) items.get(position)).sourceLanguage, " --> ", ((HistoryEntry) items.get(position)).targetLanguage);
        holder.directionText.setText(direction);
        String deleteLabel = ((HistoryEntry) items.get(position)).label;
        holder.deleteButton.setText(deleteLabel);
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new HistoryViewHolder(this, view);
    }
}
