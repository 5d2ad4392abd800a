package tallerio.collection

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import app.ui2.ViewBindingFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import tallerio.databinding.TallerioBinding

class TallerioFragment : ViewBindingFragment<TallerioBinding>() {

	private val viewModel by viewModels<LeafletCollectionViewModel>()
	private lateinit var adapter: ListAdapter<Entity, *>

	/**
	 * adapter must be assigned before Data arrives, or accessing it throws
	 * UninitializedPropertyAccessException.
	 */
	protected fun observeViewState() {
		lifecycleScope.launch {
			viewModel.state.collect(object : FlowCollector<app.result.Result<List<Entity.Leaflet>>> {
				override suspend fun emit(value: app.result.Result<List<Entity.Leaflet>>) {
					when (value) {
						is app.result.Result.Data -> {
							val load = value.data
							// An empty list hides the list like Empty and Loading. It is not
							// submitted, so the adapter keeps its previous items while hidden.
							when (load.isEmpty()) {
								true -> {
									binding.recyclerview.visibility = View.GONE
								}
								false -> {
									binding.recyclerview.visibility = View.VISIBLE
									adapter.submitList(load)
								}
							}
						}
						is app.result.Result.Empty -> {
							binding.recyclerview.visibility = View.GONE
						}
						is app.result.Result.Loading -> {
							binding.recyclerview.visibility = View.GONE
						}
					}
				}
			})
		}
	}
}
