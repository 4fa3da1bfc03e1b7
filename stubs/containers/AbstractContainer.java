// Stand-in for Kotlin's AbstractCollection.
package containers;

public abstract class AbstractContainer {
}
