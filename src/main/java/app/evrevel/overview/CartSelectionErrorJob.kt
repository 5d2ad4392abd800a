/*
 * Fetches the balance of one cart only to detect failure. A success emits nothing, while each
 * error kind emits exactly one message key on the view model's navigation events.
 */
package app.evrevel.overview

import app.result2.Outcome
import cart.CartIdError

class CartSelectionErrorJob(
    private val viewModel: SharedCartOverviewViewModel,
    private val cartId: String,
) {
    suspend operator fun invoke() {
        when (val result = viewModel.sharedCartService.getBalance(cartId)) {
            is Outcome.Success<*, *> -> {
                // ignore success
            }

            is Outcome.Error -> {
                viewModel.navigationEvents.emit(
                    when (result.code.ordinal) {
                        // Only codes whose enum ordinal is 25 or 26 get the timeout key. Any other
                        // generic error falls back to the universal connection title.
                        25, 26 ->
                            "error.timeout.snackbar"
                        else ->
                            "t_connection_universal_title"
                    }
                )
            }

            is Outcome.SpecificError<CartIdError> -> {
                viewModel.navigationEvents.emit(
                    when (result.specificError) {
                        // Only a missing cart has its own key. A wrong id and an unknown value
                        // both reuse the connection title.
                        CartIdError.NOTFOUND ->
                            "t_shopping_list_not_found"
                        CartIdError.WRONGCARTID ->
                            "t_connection_universal_title"
                        CartIdError.UNKNOWN__ ->
                            "t_connection_universal_title"
                    }
                )

            }
        }
    }
}
