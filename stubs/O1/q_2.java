// Stand-in for Google Mobile Ads' internal client singleton (shrunk name): d is the instance, c its
// flag reader.
package O1;

import com.google.android.gms.internal.ads.c8;

public final class q_2 {
    public static final q_2 d = new q_2();

    public final c8 c = new c8();
}
