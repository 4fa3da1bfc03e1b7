// Stand-in for firebase-encoders' ObjectEncoder.
package com.google.firebase.encoders;

public interface ConfigurableEncoder {
    void encode(Object value, Object context);
}
