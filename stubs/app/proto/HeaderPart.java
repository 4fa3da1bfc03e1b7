// Stand-in for the library-internal type of the first part that TripleHolder reads from a 3-tuple (origin not identified).
package app.proto;

public class HeaderPart {
}
