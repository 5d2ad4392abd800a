package app.tempo.relay

/**
 * Hands one value on to the part that reads it.
 */
class Relay<T>(val value: T)
