/*
 * Confirm callback for a card dialog: when invoked, it passes the pair's card item to the view
 * model as confirmed.
 */
package multiprofile

import androidx.lifecycle.viewModelScope
import app.cardcollection.CardCollectionItem
import dialog.BasicDialogModel
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class LaunchCardAction(private val widget: MultiProfileCardCollectionWidget, private val cardPair: Pair<BasicDialogModel, CardCollectionItem>) : Function0<Unit> {
        override fun invoke() {
            // The view model is read from the widget at call time, not at construction.
            val viewModel = widget.viewModel
            val cardDataWrapper = cardPair.second
            viewModel.dialogConfirmed(cardDataWrapper)
        }
    }
