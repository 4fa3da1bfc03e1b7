// Stand-in for AndroidX Activity's PickVisualMediaRequest: the media type the photo picker offers.
package result;

import contracts.ImageOnlyMediaType;

public class PhotoPickRequest {
    public ImageOnlyMediaType mediaType;
}
