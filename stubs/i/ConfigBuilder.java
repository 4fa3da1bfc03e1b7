// Stand-in for a library-internal component builder (Dagger-style) that carries the config ConfigHolder reads.
package i;

public class ConfigBuilder {
    public Object config;
}
