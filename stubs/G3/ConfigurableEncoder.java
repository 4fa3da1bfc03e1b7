// Stand-in for firebase-encoders' ObjectEncoder.
package G3;

public interface ConfigurableEncoder {
    void encode(Object value, Object context);
}
