/*
 * Holds the two lines of a greeting as an immutable value.
 */
package greetings

data class Greetings(val firstLine: String, val secondLine: String)
