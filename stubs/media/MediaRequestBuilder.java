// Stand-in for AndroidX Activity's PickVisualMediaRequest.Builder; the one caller sets its media type
// and discards it.
package media;

import contracts.ImageOnlyMediaType;

public class MediaRequestBuilder {
    public ImageOnlyMediaType mediaType;

    public MediaRequestBuilder(int mask) {
    }
}
