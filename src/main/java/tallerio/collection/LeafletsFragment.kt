/*
 * Shows leaflets in a horizontal list, and tapping one opens the detail activity. The fragment
 * asks the view model for a reload on each start. When the view is created, it sets the spacing,
 * the layout manager and the adapter, then collects the state. Only a Data result with a non-empty
 * list shows the list.
 */
package tallerio.collection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.ViewBindingFragment
import com.quarirel.tallerio.ui.detail.LeafletDetailActivity
import leaflet.LeafletViewHolder.TranslatorHolder as LeafletViewHolderFactory
import app.model.invoice.InvoiceKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import tallerio.databinding.TallerioBinding
import ui.divider.EdgeGapDecoration

class LeafletsFragment : ViewBindingFragment<TallerioBinding>() {

    private val viewModel: LeafletCollectionViewModel by viewModels()
    /**
     * This must be assigned before onViewCreated runs. Otherwise building the adapter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewHolderFactory: LeafletViewHolderFactory
    lateinit var adapter: CollectionAdapter<InvoiceKey>

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TallerioBinding =
        TallerioBinding.inflate(inflater, container, false)

    /**
     * This also runs when returning from the detail activity, so the list is refreshed after each
     * visit there.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        translate("home_screen.tallerio.title") { binding.title.text = it }

        val dividerMargin: Float = 8f

        // From the 8dp base: 16dp at the edges, 4dp between leaflets, 16dp on top, 12dp at the bottom.
        binding.leafletCollection.addItemDecoration(EdgeGapDecoration(
            edgeSpace = dividerMargin * 2f,
            gap = dividerMargin / 2f,
            topSpace = dividerMargin * 2f,
            bottomSpace = dividerMargin * 1.5f))

        binding.leafletCollection.layoutManager = LinearLayoutManager(
            this.requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false)

        // Uses the mode 0 constructor with the fragment's lifecycleScope, not the view lifecycle
        // scope.
        adapter = CollectionAdapter(
            viewHolderFactory,
            this.lifecycleScope) {
            val context = this@LeafletsFragment.requireContext()
            val intent = Intent(context, LeafletDetailActivity::class.java)
            // The detail activity receives the leaflet's name and code under these two extra keys.
            intent.putExtra("SHARE_NAME", it.name)
            intent.putExtra("SHARE_DATA", it.code)
            context.startActivity(intent)
        }

        binding.leafletCollection.adapter = adapter

        observeViewState()
    }

    protected fun observeViewState() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect(object : FlowCollector<app.result.Result<List<InvoiceKey>>> {
                override suspend fun emit(value: app.result.Result<List<InvoiceKey>>) {
                    when (value) {
                        is app.result.Result.Data -> {
                            val load = value.data
                            // An empty list hides the view without submitting it, so the adapter
                            // keeps its previous items while hidden.
                            when (load.isEmpty()) {
                                true -> {
                                    binding.leafletCollection.visibility = View.GONE
                                }
                                false -> {
                                    binding.leafletCollection.visibility = View.VISIBLE
                                    adapter.submitList(load)
                                }
                            }
                        }
                        is app.result.Result.Empty -> {
                            binding.leafletCollection.visibility = View.GONE
                        }
                        is app.result.Result.Loading -> {
                            binding.leafletCollection.visibility = View.GONE
                        }
                    }
                }
            })
        }
    }
}
