// Stand-in for RxJava's Maybe (from: Maybe.just). Declarations only.
package io.reactivex;

import inappmessaging.MessageWrapper;

public abstract class Maybe {
    public static Maybe from(MessageWrapper message) {
        throw new UnsupportedOperationException();
    }
}
