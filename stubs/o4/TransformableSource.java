// Stand-in for a FIAM stream step (transform: the next source).
package o4;

public interface TransformableSource {
    Object transform();
}
