/*
 * Holds one string key with its string value, both non-null.
 */
package app.model2

class KeyValue(
    val key: String,
    val value: String
)
