/*
 * Shows a paged list of media entries whose look comes from the config of a category view model
 * shared with the host activity. onAttach builds the adapter from the injected view-holder
 * factories and also sets spacing, decorations, the scroll callback and a loading layout that
 * matches the view-holder type. createAdapter returns that lateinit adapter, so calling it before
 * onAttach throws. onStart then adds the count label and bottom padding.
 */
package app.category.ui

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.category.adapter.CategoryAdapter
import app.category.viewholder.CategoryViewHolderType
import app.notification.listener.NotificationListener
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.recycler.ViewHolderFactory
import app.search.MediaEntry
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import javax.inject.Provider
import navigation.CategoryNavigation

class CategoryFragment2 : PagingFragment<MediaEntry>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This is null when the host does not implement NotificationListener, and then
        // scrollCallback keeps its previous value.
        mainListener = context as? NotificationListener

        if (categoryVM.config.isFrontPage)
            setUniformSpacing(top = 4F, right = 16F)

        // A click clears the view model's filter attributes first and only then launches
        // navigation for the clicked category.
        categoryAdapter = CategoryAdapter(categoryViewHolders, categoryVM.config.viewHolderType, categoryVM.config.imageBinder) { category ->
            categoryVM.clearFilterAttributes()
            CategoryNavigation.launch(context, navigationManager, category)
        }

        // itemDecorators is replaced only when the config supplies a factory and that factory
        // returns a non-null value.
        categoryVM.config.itemDecorations?.invoke(requireContext())?.let {
            itemDecorators = it
        }

        mainListener?.let {
            scrollCallback = it
        }

        // The when must cover every enum value, so any new view-holder type fails to compile until
        // it gets a branch here. The carousel, gallery and country types pass 0 instead of a
        // layout resource.
        val loadingRes = when (categoryVM.config.viewHolderType) {
            CategoryViewHolderType.CATEGORY_VERTICAL -> R.layout.category_vertical_view_holder_loading
            CategoryViewHolderType.CATEGORY_VERTICAL_V2 -> R.layout.category_vertical_view_holder_v2_loading
            CategoryViewHolderType.CATEGORY_CAROUSEL -> 0
            CategoryViewHolderType.GALLERY -> 0
            CategoryViewHolderType.SATELLITE_GALLERY -> 0
            CategoryViewHolderType.COUNTRY_CAROUSEL -> 0
            CategoryViewHolderType.CATEGORY_GRID -> R.layout.category_grid_view_holder_loading
            CategoryViewHolderType.CATEGORY_GRID_WIDE -> R.layout.category_grid_view_holder_v2_loading
            CategoryViewHolderType.CATEGORY_TALL_GRID -> R.layout.category_grid_view_holder_v3_loading
        }

        setLoadingLayout(loadingRes)
    }

    override fun onStart() {
        super.onStart()
        categoryVM.config.countText?.let {
            // isBlank alone already rejects an empty string, so text made only of whitespace is
            // skipped as well.
            if (it.isNotEmpty() && !it.isBlank())
                setCountText(it)
        }

        // dodaj 50dp padding na dno
        val padding = (50F * (Resources.getSystem().displayMetrics.densityDpi / 160f)).toInt()
        // This sets the left, top and right padding to 0 as well as setting the bottom.
        recyclerView.setPadding(0, 0, 0, padding)
    }

    private val categoryVM by activityViewModels<SimpleCategoryViewModel>()
    private var mainListener: NotificationListener? = null
    /**
     * There is one provider per view-holder type, and CategoryAdapter receives the whole map.
     */
    @Inject lateinit var categoryViewHolders: Map<CategoryViewHolderType, @JvmSuppressWildcards Provider<ViewHolderFactory<MediaEntry>>>
    private lateinit var categoryAdapter: CategoryAdapter

    init {
        // This is set at construction, before any lifecycle callback runs.
        autoLoad = true
    }

    companion object

    override fun createAdapter(): PagingListAdapter<MediaEntry> = categoryAdapter
    override fun createLayoutManager() = LinearLayoutManager(requireContext())
    override fun viewModel(): PagingViewModel<MediaEntry, *> = categoryVM
}
