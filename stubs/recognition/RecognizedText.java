// Stand-in for ML Kit text recognition's Text: the recognized blocks (paragraphs) of an image.
package recognition;

import java.util.List;

public final class RecognizedText {
    public final List<TextBlock> blocks;

    public RecognizedText(List<TextBlock> blocks) {
        this.blocks = blocks;
    }
}
