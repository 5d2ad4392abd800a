/*
 * Shows up to six tag badges across two row layouts, plus a "+N" counter when there are more tags
 * than slots. The constructor binds six ClaimDraft slots into a PriceItemBinding. updateTags
 * resets every slot, optionally puts a price badge into the first slot, and fills the next slots
 * from tags that have a group or an icon. It then overwrites one slot with the overflow count.
 * Each call rebuilds all slots from scratch, so it can be called again whenever the tags change.
 */
package com.quarirel.customviews.tagCollection

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.mapper.VariantAttribute
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import media.MediaItemMapper
import tags.ClaimDraft
import ui.binding2.PriceItemBinding
import androidx.core.content.ContextCompat

class TagCollectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: PriceItemBinding

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.tag_collection_view, this, false)
        this.addView(view)
        view.let {
            // Returns Nothing, so it can sit on the right of ?: and each lookup below either
            // yields a view or throws with the missing resource name.
            fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(id))

            val firstView: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(it, R.id.deal_tags_first_row) ?: missingView(R.id.deal_tags_first_row)
            val secondView = ViewBindings.findChildViewById<LinearLayout>(it, R.id.deal_tags_second_row) ?: missingView(R.id.deal_tags_second_row)
            val priceWithTaxBonus: ClaimDraft = ClaimDraft.bind(ViewBindings.findChildViewById<View>(it, R.id.tag_0_0) ?: missingView(R.id.tag_0_0))
            val priceWithoutTax: ClaimDraft = ClaimDraft.bind(ViewBindings.findChildViewById<View>(it, R.id.tag_0_1) ?: missingView(R.id.tag_0_1))
            val priceWithoutTaxBonus = ClaimDraft.bind(ViewBindings.findChildViewById<View>(it, R.id.tag_0_2) ?: missingView(R.id.tag_0_2))
            val priceTypeTitle = ClaimDraft.bind(ViewBindings.findChildViewById<View>(it, R.id.tag_1_0) ?: missingView(R.id.tag_1_0))
            val priceTypeTitleBonus = ClaimDraft.bind(ViewBindings.findChildViewById<View>(it, R.id.tag_1_1) ?: missingView(R.id.tag_1_1))
            val priceWithTax = ClaimDraft.bind(ViewBindings.findChildViewById<View>(it, R.id.tag_1_2) ?: missingView(R.id.tag_1_2))

            binding = PriceItemBinding(
                it as LinearLayout,
                firstView,
                secondView,
                priceWithTaxBonus,
                priceWithoutTax,
                priceWithoutTaxBonus,
                priceTypeTitle,
                priceTypeTitleBonus,
                priceWithTax
            )
        }
    }

    fun updateTags(isPriceVisible: Boolean, tags: List<VariantAttribute>) {
        // This list fixes the slot order for the rest of the method: index 0 takes the price
        // badge, tags start at index 0 or 1, and the counter picks one of indexes 0 to 2.
        val tagBindings: List<ClaimDraft> = arrayListOf(
            binding.priceTypeTitle as ClaimDraft,
            binding.priceTypeTitleBonus as ClaimDraft,
            binding.priceWithTax as ClaimDraft,
            binding.priceWithTaxBonus as ClaimDraft,
            binding.priceWithoutTax as ClaimDraft,
            binding.priceWithoutTaxBonus as ClaimDraft
        )
        with(tagBindings) {
            this.forEach {
                // INVISIBLE keeps each unused slot's space in its row. The card is shown again
                // because an earlier call may have set it GONE for an unknown icon.
                it.root.visibility = View.INVISIBLE
                it.card.visibility = View.VISIBLE
            }
            if (isPriceVisible) {
                val priceTag = tagBindings[0]
                priceTag.tagImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_piggi
                    )
                )
                priceTag.card.setStrokeColor(Color.parseColor("#FF9800"))
                priceTag.root.visibility = View.VISIBLE
            }

            val filteredTags: ArrayList<VariantAttribute> = ArrayList()
            tags.forEach {
                // Tags with neither a group nor an icon get no slot but still count toward the "+N"
                // total.
                if (!it.group.isNullOrBlank() || !it.icon.isNullOrBlank()) {
                    filteredTags.add(it)
                }
            }

            var validCount = 0
            filteredTags.forEachIndexed { index, tag ->

                if (index + (if (isPriceVisible) 1 else 0) < 6) {

                    val tagViews: ClaimDraft = tagBindings[(index + if (isPriceVisible) 1 else 0)]
                    // A non-null group wins over icon.
                    if (tag.group != null) {
                        QuariRelGlide.loadPlaceholder(
                            context,
                            tagViews.tagImg,
                            MediaItemMapper.createMediaItem(tag.group!!,1,1),
                            R.drawable.place_holder
                        )
                    } else if (tag.icon != null) {
                        // icon is looked up as a drawable name; getIdentifier returns 0 when no
                        // such drawable exists.
                        val resId = context.resources.getIdentifier(
                            tag.icon,
                            "drawable",
                            context.packageName
                        )

                        if (resId != 0) {
                            tagViews.tagImg.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    resId
                                )
                            )
                        } else {
                            // The slot's root still becomes visible below and validCount still
                            // counts it, so the empty slot keeps its place.
                            tagViews.card.visibility = View.GONE
                        }
                    }

                    tag.color?.let {
                        // color: 0 leaves the card's stroke as it was.
                        if (it != 0) tagViews.card.setStrokeColor(it)
                    }

                    tagViews.root.visibility = View.VISIBLE
                    tagViews.tagImg.visibility = View.VISIBLE
                    tagViews.tagTitle.visibility = View.GONE
                    // validCount counts the tags that received a slot; it is used later to work
                    // out how many tags are hidden.
                    ++validCount
                }
            }
            if (filteredTags.size + (if (isPriceVisible) 1 else 0) > 6) {

                // The "+N" counter takes the first free slot of the first three, else the third one
                val moreTagView: ClaimDraft = when {
                    tagBindings[0].root.visibility == View.INVISIBLE ->
                        tagBindings[0]
                    tagBindings[1].root.visibility == View.INVISIBLE ->
                        tagBindings[1]
                    else ->
                        tagBindings[2]
                }

                // If the chosen slot already shows a tag, the counter now covers that tag, so it
                // no longer counts as shown.
                if (moreTagView.root.visibility == View.VISIBLE) {
                    --validCount
                }

                moreTagView.tagImg.visibility = View.GONE
                moreTagView.tagTitle.visibility = View.VISIBLE

                // Reaching this branch needs at least six filtered tags, so tags has at least six
                // entries and index 5 is in range.
                tags[5].color?.let {
                    moreTagView.card.setStrokeColor(it)
                    moreTagView.tagTitle.setTextColor(it)
                }
                moreTagView.root.visibility = View.VISIBLE
                // Example: price badge on and eight tags that all pass the filter. Slots 1 to 5
                // take tags 0 to 4, so validCount is 5. The counter lands in slot 2, validCount
                // drops to 4, and the title reads "+4".
                moreTagView.tagTitle.text = "+%d".format(tags.size - validCount)
            }
        }
    }
}
