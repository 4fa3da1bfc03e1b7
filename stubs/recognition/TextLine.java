// Stand-in for ML Kit text recognition's Text.Line: one recognized line.
package recognition;

public final class TextLine {
    public final String text;

    public TextLine(String text) {
        this.text = text;
    }
}
