// Stand-in for Firebase data-transport's SQLiteEventStore.Function.
package D1;

public interface StoreFunction {
    Object apply(Object input);
}
