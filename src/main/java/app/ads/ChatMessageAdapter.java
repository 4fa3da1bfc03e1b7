/*
 * Feeds a RecyclerView with ChatMessage rows, using one layout for the user's messages and another
 * for replies. getItemViewType maps fromUser true to view type 0 and false to 1.
 * onCreateViewHolder inflates chat_item_user or chat_item_reply for that type, and
 * onBindViewHolder writes the message text into the holder's TextView. addMessage appends to the
 * same list the adapter reads and reports only the new last row as inserted.
 */
package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;
import kotlin.jvm.internal.Intrinsics;
public final class ChatMessageAdapter extends RecyclerAdapter {
    public final Context context;
    /**
     * The list passed to the constructor is kept as is, so outside changes to it show up here. It
     * may be null: getItemCount then reports 0, while the other methods fail their null checks.
     */
    public final List items;

    public ChatMessageAdapter(Context mContext, ArrayList items) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        context = mContext;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        List items = this.items;
        int count;
        if (items == null) {
            count = 0;
        } else {
            Intrinsics.checkNotNull(items);
            count = items.size();
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        List items = this.items;
        Intrinsics.checkNotNull(items);
        // Example: a message with fromUser true gives type 0, which onCreateViewHolder turns into
        // a chat_item_user row.
        return !((ChatMessage) items.get(position)).fromUser ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder viewHolder, int position) {
        TextViewHolder holder = (TextViewHolder) viewHolder;
        List items = this.items;
        Intrinsics.checkNotNull(items);
        ChatMessage message = (ChatMessage) items.get(position);
        TextView textView = holder.getTextView();
        // The view is made visible on every bind, so a recycled holder always shows its new text.
        textView.setVisibility(View.VISIBLE);
        textView.setText(message.content);
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.context;
        TextViewHolder holder;
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.chat_item_user, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new TextViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.chat_item_reply, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new TextViewHolder(view);
        }
        return holder;
    }

    public final void addMessage(ChatMessage message) {
        List items = this.items;
        Intrinsics.checkNotNull(items);
        // Must run on the UI thread together with the notify call below, because RecyclerView
        // reads the list during layout.
        items.add(message);
        // Example: adding to a list of 3 gives size 4, and index 3 is reported as inserted.
        int lastIndex = items.size() - 1;
        observable.notifyItemInserted(lastIndex);
    }
}
