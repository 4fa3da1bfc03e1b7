// Stand-in for RxJava's MaybeEmpty.
package g5;

import V4.DisplayableMessage;

public final class EmptyObservable extends DisplayableMessage {
    public static final EmptyObservable EMPTY = new EmptyObservable();
}
