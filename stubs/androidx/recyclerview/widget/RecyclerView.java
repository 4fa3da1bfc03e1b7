// Stand-in for AndroidX RecyclerView: a LinearLayout that creates and binds one holder per adapter
// item whenever the adapter is set or reports a change. a0 scrolls to a position; F gives a holder's
// adapter position (-1 when it is not shown).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

public class RecyclerView extends LinearLayout {
    private RecyclerAdapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(RecyclerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.recyclerView = null;
        }
        this.adapter = adapter;
        adapter.observable.recyclerView = this;
        bindRows();
    }

    /** Lays out the adapter's rows again. */
    public void bindRows() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.ownerRecyclerView = this;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    // scrollToPosition: once laid out, the row at position is brought into view.
    public void a0(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                if (position >= 0 && position < getChildCount()) {
                    int bottom = getChildAt(position).getBottom() + getPaddingBottom();
                    scrollTo(0, Math.max(0, bottom - getHeight()));
                }
            }
        });
    }

    // getChildAdapterPosition of the holder's row.
    public int F(RecyclerHolder holder) {
        return indexOfChild(holder.itemView);
    }
}
