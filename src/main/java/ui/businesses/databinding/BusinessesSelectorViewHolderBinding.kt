package ui.businesses.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quarirel.core.ui.widgets.chip.TextChip
import com.quarirel.mojemetrosk.R

/**
 * Binding for businesses_selector_view_holder: a business's chip. Written from its callers,
 * MultiViewAdapter, which inflates it, and BusinessesSelectorViewHolder (which named it BannerBinding).
 */
class BusinessesSelectorViewHolderBinding(private val root: View, val chip: TextChip) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BusinessesSelectorViewHolderBinding {
            val view = inflater.inflate(R.layout.businesses_selector_view_holder, parent, attachToParent)
            return BusinessesSelectorViewHolderBinding(view, view.findViewById(R.id.business_chip)!!)
        }
    }
}
