package app.category.underCategory

import com.quarirel.category.ui.underCategory.UnderCategoryActivity
import kotlinx.coroutines.flow.FlowCollector

class UnderCategoryTitleObserver(private val activity: UnderCategoryActivity) {

    suspend fun observe() {
        activity.viewModel.readOnlyTitle.a(TitleCollector(activity))
    }

    class TitleCollector(private val activity: UnderCategoryActivity) : FlowCollector<String> {

        /**
         * Each emitted title replaces the whole title text; no value is merged with the previous
         * one.
         */
        override suspend fun emit(value: String) {
            UnderCategoryActivity.getBinding(activity).title.text = value
        }
    }
}
