// Stand-in for AndroidX Collection's ArrayMap, as AnimatorEndListener variant 1 (unreached) names
// it: the running animators map.
package s;

import java.util.HashMap;

public class a_2 extends HashMap<Object, Object> {
}
