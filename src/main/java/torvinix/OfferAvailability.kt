package torvinix

import caldazo.model.ShoppingListItemState
import com.quarirel.core.domain.model.appState.AppState

/**
 * Whether an offer can be added to the cart: once a store is selected, whose cart it goes to
 * (written from its caller, the offer row's add button: the function was missing).
 */
fun AppState?.isOfferAvailable(offer: ShoppingListItemState): Boolean = this?.group != null
