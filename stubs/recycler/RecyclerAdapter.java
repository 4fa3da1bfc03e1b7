// Stand-in for AndroidX RecyclerView.Adapter: the adapter's rows and their views; observable tells
// the RecyclerView showing it that the rows changed.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter {
    public final DataObservable observable = new DataObservable();

    public abstract int getItemCount();

    public abstract RecyclerHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(RecyclerHolder holder, int position);

    public int getItemViewType(int position) {
        return 0;
    }

    /** Stand-in for RecyclerView.AdapterDataObservable: each change lays the rows out again. */
    public static class DataObservable {
        public RecyclerView recyclerView;

        public void notifyItemInserted(int position) {
            // Rebinds every row, unlike RecyclerView's observable, which reports only this one
            // insertion.
            changed();
        }

        // notifyItemRangeRemoved(0, count)
        public void notifyRemoved(int count) {
            changed();
        }

        private void changed() {
            if (recyclerView != null) {
                recyclerView.bindRows();
            }
        }
    }
}
