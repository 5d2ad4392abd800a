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
import eg.TallerioBinding
import leaflet.LeafletViewHolder.LeafletViewHolderFactory
import kotlinx.coroutines.launch
import ui.divider.EdgeGapDecoration

class TallerioFragment : ViewBindingFragment() {

    private val viewModel: LeafletCollectionViewModel by viewModels()
    /**
     * Must be assigned before onViewCreated, because the adapter is built from it there and an
     * unset lateinit throws.
     */
    lateinit var viewHolderFactory: LeafletViewHolderFactory
    lateinit var adapter: CollectionAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TallerioBinding =
        TallerioBinding.inflate(inflater, container, false)

    /**
     * Runs on every onStart, so the view model is started again each time the fragment returns to
     * the foreground.
     */
    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        translate("home_screen.tallerio.title") { binding.title.text = it }

        val dividerMargin: Float = 8f

        // From the 8dp base: 16dp at start and end, 4dp on top, 12dp at the bottom.
        binding.leafletCollection.addItemDecoration(EdgeGapDecoration(
            startDp = dividerMargin * 2f,
            topDp = dividerMargin / 2f,
            endDp = dividerMargin * 2f,
            bottomDp = dividerMargin * 1.5f))

        binding.leafletCollection.layoutManager = LinearLayoutManager(
            this.requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false)

        // A tapped leaflet opens the detail screen, passing its name and code as intent extras.
        adapter = CollectionAdapter(
            viewHolderFactory,
            this.lifecycleScope) {
            val context = this@TallerioFragment.requireContext()
            val intent = Intent(context, LeafletDetailActivity::class.java)
            intent.putExtra("SHARE_NAME", it.name)
            intent.putExtra("SHARE_DATA", it.code)
            context.startActivity(intent)
        }

        binding.leafletCollection.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED. It restarts on each return and
            // stops when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.viewState.collect {
                        render(it)
                    }
                }
            }
        }
    }

    private fun render(state: ViewState) {
        when (state) {
            is Required -> state.apply {
                adapter.submitMessages(messages)
            }
            is Nothing -> {
                // An empty list is submitted only when items are shown, so repeated Nothing states
                // cause no redundant updates.
                if (adapter.itemCount != defaultSection) {
                    adapter.submitMessages(listOf())
                }
            }
        }
    }

    companion object {
        const val defaultSection = 0
    }
}
