/*
 * Shows a horizontal list of program items from ActiveProgramsViewModel and turns taps and
 * view-model events into screen launches. The view model's state flow drives the list. Data shows
 * the widget and submits the items, and an empty result hides the whole widget. Three collectors
 * run only while the view is at least started, so the detail and privacy-policy events are handled
 * only then.
 */
package renteria.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.camera.AttributeTypeMapper
import app.categories.ui.HorizontalGridAdapter
import app.credit.ui.ActivityStarter
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.result.Result
import app.ui2.ViewBindingFragment
import binding.RecyclerLayoutBinding
import com.quarirel.branonex.ui.BonusProgramActivity
import com.quarirel.creditsystem.ui.detail.CreditSystemActivity
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.divider.EdgeGapDecoration

class ActiveProgramsWidget : ViewBindingFragment<RecyclerLayoutBinding>() {

    @Inject
    lateinit var viewHolderFactory:WidgetViewHolder.Companion
    @Inject
    lateinit var navigationManager: NavigationRouter
    private val viewModel: ActiveProgramsViewModel by viewModels()
    /**
     * Assigned in onViewCreated. render reads it only from collectors launched after that
     * assignment.
     */
    private lateinit var adapter:HorizontalGridAdapter<WidgetItem>

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerLayoutBinding {
        val view = inflater.inflate(R.layout.active_programs_widget, container, false)
        // missingId follows the view being looked up, so the error names the first absent view.
        // For example, if collection is found but title is absent, the message names R.id.title.
        var missingId = R.id.collection
        val collection = ViewBindings.findChildViewById<RecyclerView>(view, R.id.collection)
        if (collection != null) {
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            if (title != null) {
                // The root is cast to LinearLayout, so the layout's root view must be one or this
                // cast throws.
                return RecyclerLayoutBinding(view as LinearLayout, collection, title)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // Launched in the view model's scope, so this call is not cancelled when the fragment
        // stops.
        viewModel.viewModelScope.launch {
            viewModel.onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("your_programs.title") { binding.title.text = it }

        adapter = HorizontalGridAdapter(viewHolderFactory) { item ->
            // Dispatch on the ordinal of the item's type
            when(AttributeTypeMapper.ordinal(item.type)){
                // Ordinal 0 reacts only to StateItem, so other item classes with this ordinal are
                // ignored. Ordinals outside 0..3 do nothing.
                0 -> {
                    if (item is WidgetItem.StateItem) {
                        val state = item.state
                        val highlighted = item.highlighted
                        viewModel.openCaCDetail(state, highlighted)
                    }
                }
                1 -> ActivityStarter.start(requireContext(), CreditSystemActivity::class.java)
                2 -> {
                    BonusProgramActivity.start(requireContext())
                }
                3 -> {
                    NavigationLauncher.launch(navigationManager.getHandler(Destination.VOUCHERS),requireContext())
                }
            }
        }
        binding.collection.adapter = adapter
        binding.collection.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Passing -1 as the index adds the decoration at the end of the decoration chain.
        binding.collection.addItemDecoration(
            EdgeGapDecoration(
                16F,
                4F,
                16F,
                12F
            ), -1
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and relaunched on the
            // next start, so no navigation fires while the fragment is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A collect call suspends while its flow stays active, so each flow gets its own
                // coroutine. Sequential collects would leave the later flows unread.
                launch {
                    viewModel.state.collect { state ->
                        state.render()
                    }
                }
                launch {
                    viewModel.detailFlow.collect {
                        NavigationLauncher.launch(navigationManager.getHandler(Destination.CLICK_AND_COLLECT_DETAIL),requireContext())
                    }
                }
                launch {
                    viewModel.unavailableFlow.collect{
                        NavigationLauncher.launch(navigationManager.getHandler(Destination.CLICK_AND_COLLECT_PRIVACY_POLICY),requireContext())
                    }
                }
            }
        }
    }

    /**
     * Loading leaves visibility and list untouched, so the previous items stay on screen until new
     * data or an empty result arrives.
     */
    private suspend fun Result<List<WidgetItem>>.render(){
        when(this){
            is Result.Data -> {
                binding.root.isVisible = true
                adapter.submitList(this.data)
            }
            is Result.Empty -> {
                binding.root.isVisible = false
            }
            is Result.Loading -> {}
        }
    }

    companion object { }
}
