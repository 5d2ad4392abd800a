/*
 * Holds the number of processors available to the JVM, read once when the object is first used.
 */
package app.coroutines

internal object ProcessorInfo {
    val processorCount = Runtime.getRuntime().availableProcessors()
}
