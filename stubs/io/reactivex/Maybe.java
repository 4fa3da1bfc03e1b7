// Stand-in for RxJava's Maybe (just). Declarations only.
package io.reactivex;

import inappmessaging.MessageWrapper;

public abstract class Maybe {
    public static Maybe just(MessageWrapper message) {
        // Always throws here, unlike RxJava's Maybe.just, which returns a Maybe that emits the
        // message.
        throw new UnsupportedOperationException();
    }
}
