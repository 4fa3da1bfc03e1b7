// Stand-in for a library-internal callback interface that MultiTaskCallback implements (no members used).
package C3;

public interface ValueCallback {
}
