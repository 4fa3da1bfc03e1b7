// Stand-in for RxJava's Predicate (test is named negate here).
package Z4;

public interface Condition {
    boolean negate(Object input);
}
