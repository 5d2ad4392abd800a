package app.category.underCategory

import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

class MakroMessageObserver(private val activity: MakroUnderCategoryActivity) {
    suspend fun start() {
        activity.viewModel.readOnlyTitle.collect(MakroMessageCollector(activity))
    }

    class MakroMessageCollector (private val activity: MakroUnderCategoryActivity) : FlowCollector<String> {
        /**
         * Each emitted string goes to showMessage unchanged, with one call per emission.
         */
        override suspend fun emit(value: String) {
            activity.showMessage(value)
        }

    }
}
