/*
 * Wraps a millisecond count held as a Long.
 */
package app.media.model

class Timestamp(
  val millis: Long,
)
