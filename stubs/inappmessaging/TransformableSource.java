// Stand-in for a FIAM stream step (transform: the next source).
package inappmessaging;

public interface TransformableSource {
    Object transform();
}
