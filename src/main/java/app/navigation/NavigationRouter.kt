/*
 * Maps each Destination to a (Context, Bundle) handler in an EnumMap; lookups for unregistered
 * destinations fall back to DefaultNavigation, which only logs.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import logging.ErrorLogger
import java.util.EnumMap

class NavigationRouter {

  // Fallback for destinations without a registered handler; it only logs the miss.
  object DefaultNavigation : (Context, Bundle) -> Unit {

    override fun invoke(context: Context, extras: Bundle) {
      ErrorLogger.log("Navigation not found")
    }
  }

  val handlers: EnumMap<Destination, (Context, Bundle) -> Unit> =
    EnumMap(Destination::class.java)

  fun getHandler(key: Destination): ((Context, Bundle) -> Unit) =
      handlers[key] ?: DefaultNavigation

  /**
   * Registering again for the same destination replaces the earlier handler.
   */
  fun registerHandler(destination: Destination, handler: (Context, Bundle) -> Unit) {
    handlers[destination] = handler
  }
}
