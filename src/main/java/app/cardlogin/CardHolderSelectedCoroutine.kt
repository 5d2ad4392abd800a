/*
 * Suspend lambda that hands the selected card holder to the view model's contact login, with null
 * as the second argument.
 */
package app.cardlogin

import app.contact.PersonContact
import kotlinx.coroutines.CoroutineScope

class CardHolderSelectedCoroutine(private val viewModel: CardLoginViewModel, private val cardHolder: PersonContact) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.handleContactLogin(cardHolder, null)
  }
}
