/*
 * Holds a single flag whose enabled value is always true.
 */
package app.flags

class FeatureFlag {

    val enabled = true
}
