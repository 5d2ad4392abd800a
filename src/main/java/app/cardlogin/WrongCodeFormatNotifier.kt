/*
 * Emits the key t_wrong_code_format on the view model's error events.
 */
package app.cardlogin

class WrongCodeFormatNotifier(private val viewModel: CardLoginViewModel) {
    suspend operator fun invoke() {
        viewModel.errorEvents.emit("t_wrong_code_format")
    }
}
