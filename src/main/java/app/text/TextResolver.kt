/*
 * Declares a suspending lookup that turns one text into another string.
 */
package app.text

interface TextResolver {
    suspend fun resolve(text: String): String
}
