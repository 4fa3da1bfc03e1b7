// Stand-in for ML Kit text recognition's Text.TextBlock: one paragraph of recognized lines.
package recognition;

import java.util.List;

public final class TextBlock {
    public final List<TextLine> lines;

    public TextBlock(List<TextLine> lines) {
        this.lines = lines;
    }
}
