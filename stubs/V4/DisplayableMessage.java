// Stand-in for RxJava's Maybe (from: Maybe.just). Declarations only.
package V4;

import n4.MessageWrapper;

public abstract class DisplayableMessage {
    public static DisplayableMessage from(MessageWrapper message) {
        throw new UnsupportedOperationException();
    }
}
