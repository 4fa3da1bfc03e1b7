// Stand-in for Firebase components' LazySet.
package components;

import java.util.Set;

public class ProviderSet {
    public volatile Set values;
    public volatile Set pending;
}
