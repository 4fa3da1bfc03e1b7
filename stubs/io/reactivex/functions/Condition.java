// Stand-in for RxJava's Predicate (test is named negate here).
package io.reactivex.functions;

public interface Condition {
    boolean negate(Object input);
}
