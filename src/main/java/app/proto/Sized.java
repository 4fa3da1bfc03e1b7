/*
 * Requires implementers to report an int count through size().
 */
package app.proto;

public interface Sized {
    int size();
}
