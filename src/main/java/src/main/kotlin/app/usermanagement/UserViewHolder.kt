package app.usermanagement

import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import app.display.ThemeUtils
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.databinding.ItemUserBinding

internal class UserViewHolder(
    private val binding: ItemUserBinding
) : ItemViewHolder(binding.root) {

    /**
     * A null entity leaves the row's earlier contents in place. Any other non-UserItem makes the
     * cast throw ClassCastException.
     */
    override operator fun invoke(entity: Any?, id: Int, imageScaler: ImageBinder) {
        (entity as UserItem?)?.also { item ->
            binding.name.text = item.name

            // Both branches use the same drawable; only the tint attribute changes with the
            // blocked state.
            val (icon, color) = when {
                item.blocked -> R.drawable.bg_close to R.attr.badge
                else -> R.drawable.bg_close to R.attr.special3
            }

            binding.state.text = item.state

            val iconDrawable = ThemeUtils.getDrawable(itemView.context, icon)
            val tintColor = ThemeUtils.resolveColor(itemView.context, color)

            // If the drawable is null, the icon is cleared, but the state text still gets the
            // tint.
            iconDrawable?.let { DrawableCompat.setTint(it, tintColor) }
            binding.icon.setImageDrawable(iconDrawable)
            binding.state.setTextColor(tintColor)

            binding.swipeLeftIcon.visibility = when (item.blocked) {
                false -> View.VISIBLE
                else -> View.GONE
            }

            binding.swipeRightIcon.visibility = when (item.blocked) {
                false -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    companion object
}
