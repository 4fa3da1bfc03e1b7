// Stand-in for Kotlin's IntRange (an IntProgression with step 1).
package ranges;

public class IntInterval extends IntStepRange {
}
