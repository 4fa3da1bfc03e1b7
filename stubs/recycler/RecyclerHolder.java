// Stand-in for AndroidX RecyclerView.ViewHolder: a row view and the RecyclerView showing it.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHolder {
    public final View itemView;
    public RecyclerView ownerRecyclerView;

    public RecyclerHolder(View itemView) {
        this.itemView = itemView;
    }
}
