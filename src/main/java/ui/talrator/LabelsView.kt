/*
 * A content page that lists PDF documents in a vertical RecyclerView. It reports its title,
 * position and whether it has content through ContentItem. setup must run before setData, because
 * setData uses the adapter that setup creates. A page counts as having content only after it has
 * received a non-empty list.
 */
package ui.talrator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerViewBinding
import app.pdf.document.PdfDocument
import app.translation.TranslationSource
import app.ui.content.ContentItem
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import ui.divider.SpacingDecoration

class LabelsView(context: Context) :
    FrameLayout(context), ContentItem {

    val binding: RecyclerViewBinding
    /**
     * If setData runs before setup, reading this property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LabelListAdapter
    /**
     * Stays 4 until setPositionInPageView changes it.
     */
    var positionInViewPager: Int = 4
    /**
     * Set by setData and read by hasContent. Nothing in this class sets it back to false.
     */
    var valid = false
    var tabTitle = ""

    init {
        // The layout is inflated and attached with this view as its root.
        LayoutInflater.from(context).inflate(R.layout.energy_labels_view, this)
        // The same lookup-or-throw pattern as the adapter, naming the missing id.
        val rv = ViewBindings.findChildViewById(this, R.id.label_collection) as RecyclerView?
        if (rv == null) {
            val resourceName = resources.getResourceName(R.id.label_collection)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = RecyclerViewBinding(this, rv)
    }

    override fun getContent(): View {
        return binding.rootView
    }

    fun setup(scope: CoroutineScope, translator: TranslationSource) {
        adapter = LabelListAdapter(scope, translator)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Index -1 adds the spacing decoration after any that are already present.
        binding.recyclerView.addItemDecoration(
            SpacingDecoration(16f, 4f, 16f, 24f, 2), -1
        )
    }

    fun setData(data: List<PdfDocument>) {
        // An empty list is ignored, so the old items and the valid flag stay as they were.
        if (data.isNotEmpty()) {
            valid = true
            adapter.setItems(data)
        }
    }

    override fun hasContent(): Boolean = valid

    /**
     * Always returns type 0 for this page.
     */
    override fun getType(): Int {
        return 0
    }

    override fun getPosition(): Int {
        return positionInViewPager
    }

    fun setPositionInPageView(position: Int) {
        positionInViewPager = position
    }

    override fun getTitle(): String {
        return tabTitle
    }
}
