/*
 * Row holder for a filter attribute checkbox. Its checked state comes from two inputs: the id
 * placed in selectionState and the id lists emitted by the upstream flow. The box is checked while
 * that id appears in the latest list.
 */
package category.ui.filter.viewholders

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import databinding.AttributeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class VerticalAttributeViewHolder(
    val binding: AttributeBinding,
    val onCheckedChanged: (Int, Boolean) -> Unit,
    scope: CoroutineScope,
    upstreamFlow: Flow<List<Int>>
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * While this is null, no Int in the list equals it, so the box stays unchecked.
     */
    val selectionState = MutableStateFlow<Int?>(null)

    init {
        // flatMapLatest drops the previous upstream mapping whenever a new id is set. Collection
        // lasts until scope is cancelled.
        selectionState.flatMapLatest { selectedId ->
            upstreamFlow.map { list ->
                list.any { it == selectedId }
            }
        }.onEach { checked ->
            (binding.checkBox as CheckBox).isChecked = checked
        }.launchIn(scope)
    }

    companion object
}
