/*
 * Value type for an error screen; equals, hashCode and toString cover all four fields, and
 * @JvmOverloads gives Java a constructor that leaves buttonText empty.
 */
package errorstate

class ErrorStateData @JvmOverloads constructor(
    val imageId: Int,
    val title: String,
    val description: String,
    val buttonText: String = "",
) {

    /**
     * Folds the fields in declaration order with multiplier 31, so values that are equal under
     * equals get equal hashes.
     */
    override fun hashCode(): Int {
        var h = imageId
        h  = 31 * h +  title.hashCode()
        h  = 31 * h +  description.hashCode()
        h  = 31 * h +  buttonText.hashCode()
        return h
    }

    override fun toString() =
        "ErrorStateData(imageId=$imageId, title=$title, description=$description, buttonText=$buttonText)"

    override fun equals(o: Any?) =
        o is ErrorStateData &&
                imageId == o.imageId &&
                title == o.title &&
                description == o.description &&
                buttonText == o.buttonText

}
