// Stand-in for a shrunk library helper that raises on its argument (library not identified). Declarations only.
package executors;

public final class Errors {
    private Errors() {
    }

    public static void raise(Object target) {
    }
}
