// Stand-in for AndroidX Activity's ActivityResultContracts.PickVisualMedia.ImageOnly: images only.
// Kotlin, because the caller uses it as a value, as the real Kotlin object is used.
package contracts

object ImageOnlyMediaType {
    val mimeType: String = "image/*"
}
