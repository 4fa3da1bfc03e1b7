// Stand-in for AndroidX Collection's ArrayMap as AnimatorEndListener variant 1 (unreached) uses it:
// the running animators map.
package androidx.collection;

import java.util.HashMap;

public class ArrayMap extends HashMap<Object, Object> {
}
