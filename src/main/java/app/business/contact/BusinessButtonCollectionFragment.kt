/*
 * Shows a paged list of businesses and lets the user contact one, then opens a confirmation screen
 * once contact succeeds. The adapter is built in onAttach from injected view holder factories and
 * flows of the activity-scoped view model, and it calls back into the two public handlers below. A
 * contact tap checks opening hours, then calls the contact use case. A failure emits a snackbar
 * key, and a success is sent through the view model's channel, which onViewCreated collects to
 * navigate.
 */
package app.business.contact

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.graphql.NotificationReason
import model.Business
import app.business.usecase2.ContactBusinessUseCase
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.result2.Result
import providers.isOpenAt
import providers.toDayOfWeek
import business.contact.viewholders.BusinessViewHolderType
import business.ui.ContactViewHolder
import com.quarirel.mojemetrosk.R
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.filter.FilterFactory

class BusinessButtonCollectionFragment : PagingFragment<Business>() {

    companion object {}

    init {
        setListPadding(top = 8f, right = 16f)
    }

    /**
     * Scoped to the activity, so the list state, loading flag and pending events are shared with
     * the activity and outlive this fragment's view.
     */
    private val viewModel: BusinessButtonCollectionViewModel by activityViewModels()

    private lateinit var adapter: ContactItemDelegate

    @Inject
    public lateinit var businessViewHolders : Map<BusinessViewHolderType, @JvmSuppressWildcards javax.inject.Provider<FilterFactory>>

    @Inject lateinit var config: ContactViewHolder

    var reason : NotificationReason = NotificationReason.NO_REASON

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument or a value of another type yields null here and falls back to
        // NO_REASON; requireArguments itself throws if the fragment has no arguments bundle.
        val reason =  requireArguments().getSerializable("SHARE_DATA") as? NotificationReason
        this.reason = reason ?: NotificationReason.NO_REASON
        // Built here because it needs the injected fields and the view model; createAdapter
        // returns this same lateinit instance, so it must not be called before onAttach.
        adapter = ContactItemDelegate(
            businessViewHolders,
            config.type,
            viewModel.businesses,
            viewModel.appStateRepository.observeDeviceId(),
            viewModel.loading,
            ::onShowContactList,
            ::onContactBusiness
        )

        loadingPageCount(R.layout.business_view_holder_loading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED; because the channel has no buffer, a success sent
            // meanwhile waits in the view model's scope until the view is started again and then
            // navigates.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { business ->
                    val args = Bundle().apply {
                        putString("SHARE_ID", business.id)
                        putString("SHARE_NAME", business.name)
                        putSerializable("SHARE_DATA", this@BusinessButtonCollectionFragment.reason)
                    }
                    navigationManager.getHandler(Destination.BUSINESS_WAS_CONTACTED).invoke(requireContext(), args)
                }
            }
        }
    }

    override fun createAdapter(): PagingListAdapter<Business> = adapter

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun getViewModel(): PagingViewModel<Business, *> = viewModel

    public fun onShowContactList(business: Business){
        // Replaces the whole map with one entry keyed by this business id with an empty value, so
        // the adapter's businesses flow emits a one-element list.
        viewModel.businessesState.value = mapOf(Pair(business.id, ""))
    }

    public fun onContactBusiness(business: Business, date: Calendar?){
        viewModel.viewModelScope.launch {

            val dayInQuestion: Int? = date?.get(Calendar.DAY_OF_WEEK)

            // True only when some opening-hours row falls on the chosen weekday and isOpenAt
            // accepts the date; an empty openingHours list gives false, so the closed warning is
            // shown and the use case is never called.
            val isOpen = business.openingHours.fold(false) { acc, ElementCollectionRow_OpenInHours -> acc || (ElementCollectionRow_OpenInHours.toDayOfWeek() == dayInQuestion) && ElementCollectionRow_OpenInHours.title.isOpenAt(ElementCollectionRow_OpenInHours.description, date)}
            if(!isOpen){
                viewModel.snackbarEvents.emit("t_dialog_warning_business_closed")
                return@launch
            }

            viewModel.loadingState.value = true
            // A null date is sent as 0L; otherwise the date's epoch milliseconds are sent.
            val result =  viewModel.contactBusinessUseCase.invoke(ContactBusinessUseCase.ContactBusinessUseCaseParams(business.id, this@BusinessButtonCollectionFragment.reason, date?.time?.time ?: 0L))
            viewModel.loadingState.value = false

            when(result){
                is Result.Failure -> {
                    // two error codes mean a timeout, everything else gets the generic message
                    val snackbarMessage = when(result.code.ordinal){
                        25, 26 -> "error.timeout.snackbar"
                        else -> "t_connection_universal_title"
                    }

                    viewModel.snackbarEvents.emit(snackbarMessage)
                }
                is Result.Success -> {
                    // Suspends until the collector in onViewCreated takes the business.
                    viewModel.eventChannel.send(business)
                }
                else -> {}
            }
        }
    }
}
