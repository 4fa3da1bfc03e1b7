// Stand-in for a library-internal callback interface that MultiTaskCallback implements (no members used).
package c3;

public interface ValueHandler {
}
