// Stand-in for firebase-encoders' ObjectEncoderContext.
package G3;

public interface EncoderContext {
}
