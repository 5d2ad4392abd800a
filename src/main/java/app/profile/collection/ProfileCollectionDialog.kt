/*
 * Shows the user's profiles in a bottom sheet. Each state from the view model's profilesView flow
 * makes exactly one of three areas visible: the list, a loading spinner or an error view.
 * Successful data is handed to a ProfileAdapter. Clicks on a profile and on the error view's retry
 * button are forwarded to the view model inside viewModelScope. Messages from translatedTitleFlow
 * appear as snackbars. Both flows are collected only while the view is at least STARTED.
 * onViewCreated works through binding, which createBinding builds from profile_collection_dialog.
 */
package app.profile.collection

import dialogbinding.ProfileCollectionBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.result3.Resource
import app.ui.base.BaseBindingBottomSheet
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.mojemetrosk.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ui.divider.DrawableDividerDecoration
import app.helpers.showFragmentSnackbar

class ProfileCollectionDialog : BaseBindingBottomSheet<ProfileCollectionBinding>(){

    private val viewModel: ProfileCollectionViewModel by viewModels()

    /**
     * Built on first access, in onViewCreated. Rows get the fragment's lifecycleScope and the
     * selected-profile flow, and each click is handled in viewModelScope rather than in the
     * dialog's scopes.
     */
    private val adapter: ProfileAdapter by lazy {
            ProfileAdapter(lifecycleScope,
            viewModel.selectedProfileId,
            translator){
                viewModel.viewModelScope.launch {
                    viewModel.profileClicked(it)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("multiprofile.your_profiles") { title ->
            binding.title.text = title
        }
        binding.profileCollection.adapter = adapter
        binding.profileCollection.layoutManager = LinearLayoutManager(requireContext())

        // When the divider drawable cannot be loaded, the list simply has no divider. The standard
        // margin is read in pixels and truncated to Int for padding.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { drawable ->
            val padding = resources.getDimension(R.dimen.Margin_Standard).toInt()
            val dividerDecoration = DrawableDividerDecoration(drawable, padding)
            // A negative index appends this decoration after any already added.
            binding.profileCollection.addItemDecoration(dividerDecoration, -1)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // On each drop below STARTED the block is cancelled, and each return to STARTED runs
            // it again, so both flows are collected afresh.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The two flows are collected in sibling coroutines so they run at the same time.
                // A failure in profile observation ends only this child.
                launch {
                    // Failures while observing the profiles are only logged.
                    try {
                        viewModel.profilesView.collect { state ->
                            when (state) {
                                is Resource.Success -> {
                                    binding.dataLayout.visibility = View.VISIBLE
                                    binding.loadingIndicator.visibility = View.GONE
                                    binding.errorState.visibility = View.GONE
                                    // The adapter receives the full list from each Success, not a
                                    // change set.
                                    adapter.setItems(state.data)
                                }

                                is Resource.Error -> {
                                    binding.dataLayout.visibility = View.GONE
                                    binding.errorState.visibility = View.VISIBLE
                                    binding.loadingIndicator.visibility = View.GONE
                                    binding.errorState.showError(
                                        state.error,
                                        lifecycleScope
                                    ) {
                                        // The state is set back to Pending before
                                        // errorStateButtonClicked is launched.
                                        viewModel.profilesState.value =
                                            Resource.Pending()
                                        viewModel.viewModelScope.launch {
                                            viewModel.errorStateButtonClicked()
                                        }
                                    }
                                }

                                is Resource.Pending -> {
                                    binding.dataLayout.visibility = View.GONE
                                    binding.loadingIndicator.visibility = View.VISIBLE
                                    binding.errorState.visibility = View.GONE
                                }
                            }
                        }
                    } catch (e: CancellationException) {
                        // Cancellation from repeatOnLifecycle or from closing the view is
                        // rethrown, so it is not logged as a failure.
                        throw e
                    } catch (e: Throwable) {
                        // After logging, this collector stays finished until the next return to
                        // STARTED starts it again.
                        timber.log.Timber.e(e)
                    }
                }
                // Each value emitted is shown as a snackbar; nothing here filters or deduplicates
                // it.
                launch {
                    viewModel.translatedTitleFlow.collect {
                        showFragmentSnackbar(it)
                    }
                }

            }
        }
    }

    /**
     * Looks up the five children in a fixed order, and a missing view stops the chain at that
     * point. For example, with profile_collection absent, the exception names profile_collection
     * and title is never looked up.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileCollectionBinding {
        val view = inflater.inflate(R.layout.profile_collection_dialog, container, false)
        // Binds the views by hand; the id of the first missing one is reported.
        var id = R.id.data_layout
        val dataLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (dataLayout != null) {
            id = R.id.error_state
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, id)
            if (errorState != null) {
                id = R.id.loading_indicator
                val loadingIndicator = ViewBindings.findChildViewById<CircularProgressIndicator>(view, id)
                if (loadingIndicator != null) {
                    id = R.id.profile_collection
                    val profileCollection = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (profileCollection != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById<TextView>(view, id)
                        if (title != null) {
                            // The layout root must be a LinearLayout, because the cast throws
                            // ClassCastException for any other type.
                            return ProfileCollectionBinding(
                                view as LinearLayout,
                                dataLayout,
                                errorState,
                                loadingIndicator,
                                profileCollection,
                                title
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and id then still holds that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object
}
