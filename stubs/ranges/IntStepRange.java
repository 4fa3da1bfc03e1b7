// Stand-in for Kotlin's IntProgression as the shrunk code reads it (fields first and last).
package ranges;

public class IntStepRange {
    public int first;
    public int last;
}
