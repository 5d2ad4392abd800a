/*
 * Keeps the tutorial's page position and emits page, back and finish signals for the activity.
 * Setting pageIndexState drives the page switch, and the collector of that switch writes pageIndex
 * back. next and skipTutorial read the state set by init.
 */
package app.tutorial.ui

import androidx.lifecycle.viewModelScope
import app.repository.StateRepository
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TutorialViewModel(private val tutorialStateProvider: StateRepository) : BaseViewModel() {
    var pageIndex: Int = 0
    var state: TutorialState? = null

    private val finishEvents = Channel<kotlin.Unit>()

    val finishFlow = finishEvents.receiveAsFlow()

    val backEvents = Channel<kotlin.Unit>()
    val backFlow = backEvents.receiveAsFlow()

    val pageIndexState = MutableStateFlow(0)
    val pageIndexFlow: MutableStateFlow<Int> = pageIndexState

    fun next() {
        // On the last page, for example index 2 of 3 fragments, finishing replaces the advance.
        // With no state set, the index still advances.
        if(state?.let{pageIndex==it.fragments.size-1}==true)
            skipTutorial()
        else
            pageIndexState.value = pageIndex + 1
    }

    fun init(tutorialState: TutorialState) {
        state = tutorialState
        viewModelScope.launch {
            pageIndexState.value = 0
        }
    }

    fun skipTutorial() {
        state?.run {
            viewModelScope.launch {
                tutorialStateProvider.toggleFavorite(tutorialType);
                finishEvents.send(kotlin.Unit)
            }
        }
    }

}
