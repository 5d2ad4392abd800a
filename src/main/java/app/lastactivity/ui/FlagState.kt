/*
 * Holds a single read-only flag whose value is always false.
 */
package app.lastactivity.ui

class FlagState {
    val isEnabled = false
}
