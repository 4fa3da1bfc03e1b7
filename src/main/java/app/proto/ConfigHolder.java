/*
 * Captures a builder's config once, cast to ConfigData, in a final field.
 */
package app.proto;

public final class ConfigHolder {
    public final ConfigData config;

    public ConfigHolder(ConfigBuilder builder) {
        this.config = (ConfigData) builder.config;
    }
}
