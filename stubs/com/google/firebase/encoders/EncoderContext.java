// Stand-in for firebase-encoders' ObjectEncoderContext.
package com.google.firebase.encoders;

public interface EncoderContext {
}
