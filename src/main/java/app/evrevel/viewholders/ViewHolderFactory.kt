package app.evrevel.viewholders

import android.view.ViewGroup
import app.contact.ContactMedia
import app.ui.adapter.ItemViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Makes the row of a user that a shopping list is shared with; the selected ids mark the selectable
 * row, the flow of an id shows its remove button, and a click hands on the user's id (written from
 * its caller, SharedCartItemAdapter: the interface was missing).
 */
interface ViewHolderFactory {
    fun create(
        parent: ViewGroup,
        coroutineScope: CoroutineScope,
        selectedIds: Flow<List<String>>?,
        checkFlowProvider: ((String) -> Flow<Boolean>)?,
        buttonClicked: (String) -> Unit
    ): ItemViewHolder<ContactMedia>
}
