/*
 * Lets callers create rows without knowing their layout. An implementation builds a holder for the
 * given parent and receives the coroutine scope that the holder's flows and click throttling run
 * in, together with the display and click callbacks.
 */
package app.notifications.ui

import android.view.ViewGroup
import app.recycler.BindableViewHolder
import app.evrevel.model.SharedCart
import kotlinx.coroutines.CoroutineScope

interface ViewHolderFactory {
    fun createViewHolder(
        parent: ViewGroup,
        lifecycleOwner: CoroutineScope,
        onNotificationDisplayed: (SharedCart) -> Unit,
        onClicked: (SharedCart) -> Unit,
    ): BindableViewHolder<SharedCart>
}
