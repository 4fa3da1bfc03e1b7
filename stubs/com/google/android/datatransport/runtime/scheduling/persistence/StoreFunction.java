// Stand-in for Firebase data-transport's SQLiteEventStore.Function.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface StoreFunction {
    Object apply(Object input);
}
