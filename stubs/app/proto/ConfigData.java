// Stand-in for the config type of a library-internal component (Dagger-style) that ConfigHolder holds.
package app.proto;

public class ConfigData {
}
