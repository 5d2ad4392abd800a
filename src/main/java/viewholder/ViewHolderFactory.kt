/*
 * Builds a list item view holder that shows a PersonContact and reports taps on it through
 * onClicked.
 */
package viewholder

import app.ui.adapter.ItemViewHolder
import android.view.ViewGroup
import app.contact.PersonContact
import kotlinx.coroutines.CoroutineScope

interface ViewHolderFactory {
    fun create(
        viewGroup: ViewGroup,
        lifecycleScope: CoroutineScope,
        onClicked: (PersonContact) -> Unit
    ): ItemViewHolder<PersonContact>
}
