package app.category.underCategory

import android.view.View.GONE
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import com.quarirel.core.domain.model.IEntityIdentifiable
import databinding.UnderCategoryBinding
import kotlinx.coroutines.flow.FlowCollector

class CategoryListCollector(val activity: MakroUnderCategoryActivity) :
    FlowCollector<List<IEntityIdentifiable<*>>> {

    override suspend fun emit(categories: List<IEntityIdentifiable<*>>) {
        // An empty list leaves the adapter's previous items in place and hands display over to
        // showEmptyState.
        if (categories.isNotEmpty()) {
            activity.adapter.submitList(categories)
            (activity.binding as UnderCategoryBinding).emptyView.visibility = GONE
            (activity.binding as UnderCategoryBinding).listContainer.animate().translationY(0f).alpha(1f)
                .setDuration(200).setListener(MakroFadeInEndListener(activity))
            (activity.binding as UnderCategoryBinding).overlay.animate().alpha(0.5f).setDuration(200)
        }
        else
            activity.showEmptyState()
    }
}
