// Stand-in for the image-picker library's ImageProvider: where the image comes from.
package provider;

public enum ImageSource {
    GALLERY,
    CAMERA
}
