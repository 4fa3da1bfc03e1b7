// Stand-in for RxJava's source classes built over a list (one merged class, the int picks it; 1 is FlowableFromIterable). Declarations only.
package io.reactivex.internal.operators;

import java.util.List;

public final class ListObservable {
    public final int kind;
    public final List source;

    public ListObservable(int kind, List source) {
        this.kind = kind;
        this.source = source;
    }
}
