/*
 * Pairs a quantity with an active flag.
 */
package app.media.model

class Entitlement(
  val quantity: Int,
  val active: Boolean,
)
