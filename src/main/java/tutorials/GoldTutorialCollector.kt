/*
 * Shows the gold tutorial entry only while the view model's gold flag is true.
 */
package tutorials

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class GoldTutorialCollector(
    private val fragment: TutorialsFragment
){
    /**
     * Because gold is a StateFlow, this collect never completes and only ends when the calling
     * coroutine is cancelled.
     */
    suspend operator fun invoke(){
        fragment.viewModel.gold.collect(GoldVisibilityCollector())
    }

    inner class GoldVisibilityCollector: FlowCollector<Boolean>{
        override suspend fun emit(value: Boolean) {
            fragment.binding.goldTutorial.isVisible = value
        }
    }
}
