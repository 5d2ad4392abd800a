package app.evrevel.overview

import app.result2.Outcome
import cart.CartIdError

/**
 * Loads the cart only to report failures; a successful load emits nothing.
 */
class CartSelectionErrorJob(
    private val viewModel: EvreVelOverviewViewModel,
    private val cartId: String,
) {
    suspend operator fun invoke() {
        when (val result = viewModel.evreVelService.loadCart(cartId)) {
            is Outcome.Success -> {
                // ignore success
            }

            is Outcome.Error -> {
                // Generic errors map by code ordinal: ordinals 25 and 26 get the timeout snackbar
                // text, every other code the connection title.
                viewModel.navigationEvents.emit(
                    when (result.code.ordinal) {
                        25, 26 ->
                            "error.timeout.snackbar"
                        else ->
                            "t_connection_universal_title"
                    }
                )
            }

            is Outcome.SpecificError -> {
                // This when is exhaustive over CartIdError, so a new constant stops compilation
                // until it is mapped here.
                viewModel.navigationEvents.emit(
                    when (result.specificError) {
                        CartIdError.OBJECT_DOES_NOT_EXIST ->
                            "t_shopping_list_not_found"
                        CartIdError.INTERNAL_SERVER_ERROR ->
                            "t_connection_universal_title"
                        CartIdError.ILLEGAL_STATE_ERROR ->
                            "t_connection_universal_title"
                    }
                )

            }
        }
    }
}
