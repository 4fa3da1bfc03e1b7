/*
 * Copies three parts out of a TripleArgs, casting each one; a wrong type throws ClassCastException
 * during construction.
 */
package app.proto;

public final class TripleHolder {
    public final HeaderPart primary;
    public final BodyPart secondary;
    public final FooterPart tertiary;

    public TripleHolder(TripleArgs tripleArgs) {
        this.primary = (HeaderPart) tripleArgs.first;
        this.secondary = (BodyPart) tripleArgs.second;
        this.tertiary = (FooterPart) tripleArgs.third;
    }
}
