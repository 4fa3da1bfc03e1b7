/*
 * Three integer encoding choices that ProtoTagImpl stores, compares and prints.
 */
package app.proto;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
