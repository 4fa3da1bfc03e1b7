/*
 * Marker type for HistoryAdapter's listener; HistoryViewHolder casts it to
 * TextHistoryListActivity.
 */
package app.ads;

public interface ItemListener {
}
