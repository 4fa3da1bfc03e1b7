// Stand-in for a library-internal component builder (Dagger-style) that carries the config ConfigHolder reads.
package app.proto;

public class ConfigBuilder {
    public Object config;
}
