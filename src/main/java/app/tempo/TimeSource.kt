package app.tempo

/**
 * The time sources that the sync asks, in order of their priority.
 */
typealias TimeSource = time.TimeSource
