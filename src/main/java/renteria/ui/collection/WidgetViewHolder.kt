/*
 * Binds one WidgetItem into a FundsTableBinding row: title and icon are set for every item, then
 * the subtype branch fills the info text and resolves its colour from a theme attribute, or for
 * ErrorItem swaps the row to the error title. Clicks report the bound item to onClick, and error
 * rows are made non-clickable.
 */
package renteria.ui.collection

import android.view.View
import app.camera.AttributeTypeMapper
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder
import branonex.databinding.FundsTableBinding
import com.quarirel.mojemetrosk.R

class WidgetViewHolder(
    private val binding: FundsTableBinding,
    private val onClick: (item: WidgetItem) -> Unit
) : ItemViewHolder<WidgetItem>(binding.root) {

    companion object {
        const val viewType = 0
    }

    override fun bind(data: WidgetItem?, position: Int, imageScaler: ImageBinder) {
        // A null item leaves the row as it was last bound.
        data?.run {
            binding.title.text = title
            binding.icon.setImageResource(iconRes)

            // Visibility is reset first because an ErrorItem binding hides title and info, and the
            // same holder may be bound again.
            binding.title.visibility = View.VISIBLE
            binding.info.visibility = View.VISIBLE
            binding.errorTitle.visibility = View.GONE

            when(this) {
                is WidgetItem.InfoItem -> {
                    binding.info.text = info
                    // Resolve the text colour from the theme attribute
                    val context = binding.root.context
                    val array = context.theme.obtainStyledAttributes(intArrayOf(R.attr.secondary))
                    // If the theme does not set the attribute, the default 0 is used as the
                    // colour.
                    val color = array.getColor(0, 0)
                    array.recycle()
                    binding.info.setTextColor(color)
                }
                is WidgetItem.StateItem -> {
                    binding.info.text = text
                    val context = binding.root.context
                    // Only indexes 0 to 2 have a colour; any other index throws.
                    val colorId = when (AttributeTypeMapper.toIndex(state)) {
                        0 -> R.attr.special3
                        1 -> R.attr.colorError
                        2 -> R.attr.hintColor
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Resolve the text colour from the theme attribute
                    val array = context.theme.obtainStyledAttributes(intArrayOf(colorId))
                    val color = array.getColor(0, 0)
                    array.recycle()
                    binding.info.setTextColor(color)
                }
                is WidgetItem.ErrorItem -> {
                    binding.title.visibility = View.GONE
                    binding.info.visibility = View.GONE
                    binding.errorTitle.visibility = View.VISIBLE
                    binding.errorTitle.text = title
                }
            }

            binding.root.setOnClickListener { onClick(this@run) }
            // Must follow setOnClickListener, which makes the view clickable again; error rows
            // thus ignore taps.
            binding.root.isClickable = this !is WidgetItem.ErrorItem
        }
    }
}
