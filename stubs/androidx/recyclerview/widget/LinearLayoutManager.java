// Stand-in for AndroidX RecyclerView's LinearLayoutManager: the orientation its RecyclerView lays
// rows out in (0 horizontal, 1 vertical).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
