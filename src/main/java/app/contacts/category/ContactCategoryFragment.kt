/*
 * Shows the paged entries of the activity-scoped ContactCategoryViewModel in a vertical list and
 * routes taps to a contact screen. onAttach builds the adapter, dividers, scroll callback and
 * loading layout, and createAdapter later returns that same adapter. onResume sets the title text
 * and bottom padding every time the fragment resumes.
 */
package app.contacts.category

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galvetra.MultiViewAdapter
import app.contacts.viewholder.CategoryContactViewHolder
import app.navigation.Destination
import app.notification.listener.NotificationListener
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.search.MediaEntry
import com.quarirel.mojemetrosk.R

/**
 * Fragment that displays contact categories in a [RecyclerView].
 */
class ContactCategoryFragment : PagingFragment<MediaEntry>() {

    private val viewModel by activityViewModels<ContactCategoryViewModel>()

    /**
     * Must be assigned before onAttach reads it; otherwise the lateinit access throws.
     */
    lateinit var categoryViewHolderFactory: CategoryContactViewHolder.Factory

    private lateinit var categoryAdapter: MultiViewAdapter<MediaEntry>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        categoryAdapter = MultiViewAdapter(
            categoryViewHolderFactory,
            viewModel.config.imageScaler,
            ::categoryClicked
        )
        // The decoration factory is called with the context; a null list becomes empty and null
        // entries are dropped.
        viewModel.config.itemDecorations?.let { dividers = it(requireContext()).orEmpty().filterNotNull() }
        (context as? NotificationListener)?.let {
            scrollCallback = it
        }
        loadingPageCount(
            R.layout.category_vertical_view_holder_loading
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.config.titleTranslate.takeIf { it.isNotBlank() }?.let {
            setCountText(it)
        }
        // Adds 50dp of bottom padding converted with the system density: at 320 dpi, 320 / 160 *
        // 50 = 100 px.
        binding.recyclerView.setPadding(0, 0, 0, (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 50f).toInt())
    }

    override fun createAdapter(): PagingListAdapter<MediaEntry> = categoryAdapter

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(requireContext())

    override fun getViewModel(): PagingViewModel<MediaEntry, *> = viewModel

    private fun categoryClicked(entry: MediaEntry) {
        // A positive insets width picks the simple category screen; null insets count as 0 and
        // pick the contact collection.
        val destination =
            if (entry.insets?.width ?: 0 > 0) Destination.SIMPLE_CATEGORY_CONTACT
            else Destination.CONTACT_COLLECTION
        val bundle = Bundle().apply {
            putInt("SHARE_ID", entry.entryId)
            putString("CATEGORY_NAME", entry.label)
            putStringArray("SHARE_DATA", viewModel.selectedKeys.toTypedArray())
        }
        // The handler gets the entry id, label and selected keys under these bundle keys.
        navigationManager.getHandler(destination).invoke(requireContext(), bundle)
    }

    companion object
}
