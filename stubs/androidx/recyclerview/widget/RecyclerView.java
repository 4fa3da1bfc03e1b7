// Stand-in for AndroidX RecyclerView: a LinearLayout that creates and binds one holder per adapter
// item whenever the adapter is set or reports a change; rows keep their full height and
// scrollToPosition scrolls the list to a position. getAdapterPositionInRecyclerView gives a holder's
// adapter position (-1 when it is not shown).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

public class RecyclerView extends LinearLayout {
    private RecyclerAdapter adapter;
    private int pendingScrollPosition = -1;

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
        // A null adapter throws here, unlike RecyclerView, which accepts null to clear the list.
        adapter.observable.recyclerView = this;
        bindRows();
    }

    /** Lays out the adapter's rows again. */
    public void bindRows() {
        removeAllViews();
        // Binds every item at once, unlike RecyclerView, which binds visible rows only.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.ownerRecyclerView = this;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    // Rows take the height they need, however long the list; the view shows the part scrollToPosition scrolled to.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    // The row at position is brought into view at the next layout.
    public void scrollToPosition(int position) {
        pendingScrollPosition = position;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int position = pendingScrollPosition;
        if (position >= 0 && position < getChildCount()) {
            pendingScrollPosition = -1;
            int rowBottom = getChildAt(position).getBottom() + getPaddingBottom();
            scrollTo(0, Math.max(0, rowBottom - getHeight()));
        }
    }

    // The adapter position of the holder's row.
    public int getAdapterPositionInRecyclerView(RecyclerHolder holder) {
        return indexOfChild(holder.itemView);
    }
}
