/*
 * Sends the loaded contact's phone to effectsIn, and does nothing when no contact or phone exists.
 */
package app.bridavel

internal class ContactPhoneOpener(private val viewModel: BusinessContactViewModel) {

    suspend fun openPhone() {
        val contact = viewModel.initialState.value
        contact?.phone?.also { phone ->
            viewModel.effectsIn.send(phone)
        }
    }
}
