// Stand-in for Play In-App Review's review service client: keeps the context the review runs in.
package review;

import android.content.Context;

public final class ReviewManager {
    public final Context context;

    public ReviewManager(Context context) {
        this.context = context;
    }
}
