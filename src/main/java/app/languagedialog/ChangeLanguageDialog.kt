/*
 * Bottom-sheet dialog where the user picks an app language from a list and confirms it. The list
 * adapter is built in onAttach and writes each tap into the view model's selectedLanguage, which
 * it also receives so it can reflect the current choice. onViewCreated sets the translated texts
 * and wires the list. It then collects four view-model streams while the view is at least STARTED
 * and hooks the confirm button to updateLanguage. The loading state decides which of three layouts
 * is shown.
 */
package app.languagedialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.category.ui.CategoryViewHolderFactory
import app.country.Country
import app.result3.Resource
import app.ui.base.BaseBindingBottomSheet
import ui.divider.DrawableDividerDecoration
import extensions.setOnClickWithThrottle
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.databinding.ChangeLanguageDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChangeLanguageDialog : BaseBindingBottomSheet<ChangeLanguageDialogBinding>() {

    internal val viewModel: ChangeLanguageDialogViewModel by viewModels<ChangeLanguageDialogViewModel>()

    lateinit var languageAdapter: CategoryViewHolderFactory<LanguageItem>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is created in onAttach so it exists before onViewCreated assigns it to the list.
        // Reading the lateinit any earlier would throw.
        languageAdapter = CategoryViewHolderFactory(
            lifecycleScope,
            translator,
            viewModel.selectedLanguage
        ) { language: Country ->
            viewModel.selectedLanguage.value = language
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            translate("general.app_language") { title.text = it }
            translate("general.set_app_language") { subtitle.text = it }
            translate("general.confirm") { confirmButton.text = it }
            languageCollection.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = languageAdapter
                // The divider is added only when the drawable resolves. getDimension gives pixels
                // as a float, and toInt truncates it, so 16.5 becomes 16.
                ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { drawable ->
                    addItemDecoration(
                        DrawableDividerDecoration(
                            drawable,
                            this@ChangeLanguageDialog.resources.getDimension(R.dimen.Margin_Standard).toInt()
                        )
                    )
                }
            }
            // repeatOnLifecycle cancels the collectors when the view drops below STARTED and
            // relaunches them on return, so collection stops while the dialog is not visible.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectViewModel()
                }
            }
            // The throttle runs in the fragment's lifecycleScope, which limits how often rapid
            // taps can call updateLanguage.
            confirmButton.setOnClickWithThrottle(lifecycleScope) {
                viewModel.updateLanguage()
            }
        }
    }

    /**
     * attachToRoot is false, so the inflated view is not added to the container here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeLanguageDialogBinding {
        return ChangeLanguageDialogBinding.bind(inflater.inflate(R.layout.change_language_dialog, container, false))
    }

    /**
     * Each observer runs in its own child coroutine, so one suspended collection does not hold
     * back the others. All four are cancelled together with the scope.
     */
    private fun CoroutineScope.collectViewModel() {
        launch {
            observeState()
        }
        launch {
            observeLanguage()
        }
        launch {
            observeLoading()
        }
        launch {
            observeFinish()
        }
    }

    private fun updateLanguageState(state: Resource<List<LanguageItem>>) {
        with(binding) {
            // Visibility follows the state type, so Pending shows only loadingLayout. A state
            // outside these three types would hide all three layouts.
            loadingLayout.isVisible = state is Resource.Pending
            dataState.isVisible = state is Resource.Success
            errorState.isVisible = state is Resource.Error
            if (state is Resource.Error) {
                // The retry is set again on every Error state and loads the languages again.
                errorState.showError(state.error, lifecycleScope, SubmitHandler(this@ChangeLanguageDialog))
            }
        }
    }

    companion object
}
