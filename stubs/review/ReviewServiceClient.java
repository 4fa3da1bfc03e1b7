// Stand-in for Play In-App Review's review service client: keeps the context the review runs in.
package review;

import android.content.Context;

public final class ReviewServiceClient {
    public final Context context;

    public ReviewServiceClient(Context context) {
        this.context = context;
    }
}
