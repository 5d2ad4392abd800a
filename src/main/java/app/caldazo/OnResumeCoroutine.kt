/*
 * Emits a refresh signal so LoadOffersCoroutine fetches the offers again.
 */
package app.caldazo

class OnResumeCoroutine(private val viewModel: IndividualOffersViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(Unit)
    }
}
