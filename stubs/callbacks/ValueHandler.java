// Stand-in for a library-internal callback interface that MultiTaskCallback implements (no members used).
package callbacks;

public interface ValueHandler {
}
