package app.media.model

/**
 * A limited offer's global count: how many of it there are and how many are redeemed (written from
 * its callers: the class was missing).
 */
class GlobalCount(
  val entitlement: Entitlement?,
)
