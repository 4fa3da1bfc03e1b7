// Stand-in for a library-internal 3-tuple (origin not identified) that TripleHolder takes apart.
package app.proto;

public class TripleArgs {
    public Object first;
    public Object second;
    public Object third;
}
