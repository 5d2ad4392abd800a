package app.languagedialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The error state's retry: loads the languages again (written from its caller: the class was
 * missing).
 */
internal class SubmitHandler(
    private val dialog: ChangeLanguageDialog
) : () -> Unit {
    override fun invoke() {
        dialog.lifecycleScope.launch { errorStateButtonClicked(dialog.viewModel) }
    }
}
