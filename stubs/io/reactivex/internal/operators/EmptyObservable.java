// Stand-in for RxJava's MaybeEmpty.
package io.reactivex.internal.operators;

import io.reactivex.Maybe;

public final class EmptyObservable extends Maybe {
    public static final EmptyObservable EMPTY = new EmptyObservable();
}
