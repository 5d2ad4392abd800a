/*
 * Records a titled entry with a Long timestamp and optional content. The content is one of three
 * sealed subtypes, each passing an integer kind to Content plus its own payload fields.
 */
package app.model2

class PointMovement(
    val title: String,
    val timestamp: Long,
    val content: Content?
) {

    sealed class Content(val kind: Int) {

        class ValueContent(
            kind: Int,
            val text: String,
            val score: Double,
            val total: Long?
        ): Content(kind)

        class TextContent(kind: Int, val message: String): Content(kind)

        class IdTextContent(kind: Int, val number: Long?, val label: String): Content(kind)

    }

}
