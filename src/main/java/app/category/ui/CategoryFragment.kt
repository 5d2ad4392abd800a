/*
 * Shows paged media entries as a category list in a one-column grid, configured from a view model
 * shared with the host activity. onAttach must run before createAdapter, because it builds the
 * adapter, dividers, scroll callback and loading placeholder that later calls only read. onStart
 * then adds the count text and the bottom padding.
 */
package app.category.ui

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarirel.mojemetrosk.R
import app.banner2.ViewHolderFactory as CategoryAdapter
import app.recycler.ViewHolderFactory
import app.notification.listener.NotificationListener
import app.search.MediaEntry
import app.category.viewholder.CategoryViewHolderType
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import javax.inject.Provider
import kotlin.NoWhenBranchMatchedException
import navigation.MetroRouter

public class CategoryFragment : PagingFragment<MediaEntry>() {
  private var listener: NotificationListener? = null

  /**
   * Must be assigned before onAttach reads it, or the lateinit access throws.
   */
  public lateinit var categoryViewHolders: Map<CategoryViewHolderType, Provider<ViewHolderFactory<MediaEntry>>>

  private val categoryViewModel: SimpleCategoryViewModel by activityViewModels()

  private lateinit var categoryAdapter: CategoryAdapter<MediaEntry>

  init {
    // Set at construction, so the spacing and the pending-load flag are in place before any
    // lifecycle callback runs.
    setUniformSpacing(16f, 4f, 8f)
    hasPendingLoad = true
  }

  override fun createLayoutManager(): RecyclerView.LayoutManager {
    return GridLayoutManager(requireContext(), 1)
        .apply {
          spanSizeLookup = SpanSizeLookup()
        }
  }

  public override fun onAttach(context: Context) {
    super.onAttach(context)
    // A host that does not implement NotificationListener yields null, and then no scroll callback
    // is set.
    listener = context as? NotificationListener
    categoryAdapter = CategoryAdapter(categoryViewHolders, categoryViewModel.config.categoryViewHolderType, categoryViewModel.config.imageScaler, { category ->
      categoryViewModel.clearFilterAttributes()
      MetroRouter.openCategory(context, navigationManager, category)
    })
    categoryViewModel.config.itemDecorators?.let { dividers = it.invoke(requireContext()) }
    listener?.let {
      scrollCallback = it
    }
    // Loading placeholder layout for the configured view holder type
    val categoryViewHolderTypes = categoryViewModel.config.categoryViewHolderType
    loadingPageCount(
      when (categoryViewHolderTypes.ordinal) {
        0 -> R.layout.category_vertical_view_holder_loading
        1 -> R.layout.category_vertical_view_holder_v2_loading
        2, 3, 4, 5 -> 0
        6 -> R.layout.category_grid_view_holder_loading
        7 -> R.layout.category_grid_view_holder_v2_loading
        8 -> R.layout.category_grid_view_holder_v3_loading
        else -> throw NoWhenBranchMatchedException()
      }
    )
  }

  public override fun onStart() {
    super.onStart()
    // Both checks skip the count text, so an empty or whitespace-only title such as "  " leaves it
    // unset.
    categoryViewModel.config.titleTranslate.takeIf {
      !it.isNullOrEmpty()
    }?.takeIf {
      it.isNotBlank()
    }?.let {
      setCountText(it)
    }
    binding.recyclerView.setPadding(
      0,
      0,
      0,
      (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 50f).toInt()
    )
  }

  override fun createAdapter(): PagingListAdapter<MediaEntry> {
    return categoryAdapter
  }

  override fun getViewModel(): PagingViewModel<MediaEntry, *> {
    return categoryViewModel
  }

  private class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    public override fun getSpanSize(position: Int): Int {
      return 1
    }
  }

  public companion object
}
