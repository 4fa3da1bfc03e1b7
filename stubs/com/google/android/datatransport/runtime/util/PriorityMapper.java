// Stand-in for Firebase data-transport's PriorityMapping. Declarations only.
package com.google.android.datatransport.runtime.util;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static Object fromInt(int value) {
        // Throws, where the library maps the value.
        throw new UnsupportedOperationException();
    }
}
