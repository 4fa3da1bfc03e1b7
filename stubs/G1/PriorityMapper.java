// Stand-in for Firebase data-transport's PriorityMapping. Declarations only.
package G1;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static Object fromInt(int value) {
        throw new UnsupportedOperationException();
    }
}
