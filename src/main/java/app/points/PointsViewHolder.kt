/*
 * Fills one points-history row with its texts and hides the description when it is blank. It then
 * picks the colors, icon and invoice line from the movement type. Colors come from theme
 * attributes, read through ThemeAttributeReader in most branches and through ThemeUtils.helper for
 * PENDING. The chosen pair is applied at the end: the first color tints the icon and the points
 * text, and the second tints the icon background and the row background.
 */
package app.points

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import app.business.contact.ThemeAttributeReader
import app.display.ThemeUtils
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder
import holderbinding.PointHistoryViewHolderBinding
import com.quarirel.mojemetrosk.R

class PointsViewHolder(private val binding: PointHistoryViewHolderBinding) :
    ItemViewHolder<PointsHistoryItem>(binding.root) {

    /**
     * A null item changes nothing, so the row keeps its previous content.
     */
    override fun bind(item: PointsHistoryItem?, position: Int, imageScaler: ImageBinder) {
        item?.run {
            binding.title.text = this.name
            binding.description.text = this.description
            binding.date.text = this.date
            binding.points.text = this.pointAmount
            // A whitespace-only description counts as blank and is hidden.
            binding.description.visibility = if (description.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // first color tints the icon and the points text, second one the backgrounds
            val (textColor, borderColor) = when (this.movementType) {
                MovementType.IMMEDIATE -> {
                    // Each read passes a one-entry attribute array, so only that single theme
                    // attribute is resolved.
                    val text = ThemeAttributeReader.read(
                        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.special)), 0, 0
                    )
                    val border = ThemeAttributeReader.read(
                        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.special2)), 0, 0
                    )
                    binding.invoiceAmount.visibility = View.GONE
                    binding.icon.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_applied_coupon)
                    )
                    text to border
                }

                MovementType.PENDING -> {
                    // PENDING resolves the same two attributes as SPECIAL (onSecondaryH,
                    // secondary), but through ThemeUtils.helper.
                    val text = ThemeUtils.helper.getThemeColor(itemView.context, R.attr.onSecondaryH)
                    val border = ThemeUtils.helper.getThemeColor(itemView.context, R.attr.secondary)
                    binding.invoiceAmount.visibility = View.VISIBLE
                    // invoiceAmount is nullable; a null makes the TextView show empty text while
                    // the view stays visible.
                    binding.invoiceAmount.text = invoiceAmount
                    binding.icon.setImageDrawable(ThemeUtils.helper.resolveDrawable(itemView.context, R.attr.iconCart))
                    text to border
                }

                // OFFLINE and DISCOUNT use the same colors (onBadge, badge). They differ in icon
                // and in whether the invoice amount is shown.
                MovementType.OFFLINE -> {
                    val text = ThemeAttributeReader.read(
                        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.onBadge)), 0, 0
                    )
                    val border = ThemeAttributeReader.read(
                        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.badge)),
                        0, 0
                    )
                    binding.invoiceAmount.visibility = View.VISIBLE
                    binding.invoiceAmount.text = invoiceAmount
                    binding.icon.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_arrow_down_left)
                    )
                    text to border
                }

                // SPECIAL and DISCOUNT both hide the invoice amount and use ic_plus_minus; they
                // differ only in colors.
                MovementType.SPECIAL -> {
                    val text = ThemeAttributeReader.read(
                        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.onSecondaryH)), 0, 0
                    )
                    val border = ThemeAttributeReader.read(
                        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.secondary)),
                        0, 0
                    )
                    binding.invoiceAmount.visibility = View.GONE
                    binding.icon.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_plus_minus)
                    )
                    text to border
                }

                MovementType.DISCOUNT -> {
                    val text = ThemeAttributeReader.read(
                        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.onBadge)), 0, 0
                    )
                    val border = ThemeAttributeReader.read(
                        itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.badge)), 0, 0
                    )
                    binding.invoiceAmount.visibility = View.GONE
                    binding.icon.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_plus_minus)
                    )
                    text to border
                }
            }

            // The icon gets both colors: its image is tinted with the text color and its
            // background with the border color.
            binding.icon.imageTintList = ColorStateList.valueOf(textColor)
            binding.points.setTextColor(textColor)
            binding.icon.backgroundTintList = ColorStateList.valueOf(borderColor)
            binding.background.backgroundTintList = ColorStateList.valueOf(borderColor)
        }
    }

    companion object
}
