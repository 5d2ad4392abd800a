/*
 * Binds a UserItem to a row. It sets the name and state, then tints the icon and the state text
 * with a theme colour chosen by the blocked flag. Each swipe hint is shown only on the side whose
 * callback allows the swipe.
 */
package app.usermanagement

import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import app.display.ThemeUtils
import app.image.ImageBinder
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.R
import androidx.core.content.ContextCompat
import databinding.UserViewHolderBinding

internal class UserViewHolder(
    private val binding: UserViewHolderBinding
) : ItemViewHolder<UserItem>(binding.root) {

    override fun bind(entity: UserItem?, id: Int, imageScaler: ImageBinder) {
        // A null entity leaves every view exactly as it was.
        entity?.also { item ->
            binding.name.text = item.name

            // Both branches use the same drawable. Only the colour attribute differs: badge for
            // blocked users and special3 for the others.
            val (icon, color) = when {
                item.blocked -> R.drawable.bg_close to R.attr.badge
                else -> R.drawable.bg_close to R.attr.special3
            }

            binding.state.text = item.state

            val iconDrawable = ContextCompat.getDrawable(itemView.context, icon)
            // The attribute is resolved against the item view's context, so the colour follows the
            // current theme.
            val tintColor = ThemeUtils.getThemeColor(itemView.context, color)

            // If getDrawable returns null, no tint is applied and the icon is cleared. The state
            // text is still coloured.
            iconDrawable?.let { DrawableCompat.setTint(it, tintColor) }
            binding.icon.setImageDrawable(iconDrawable)
            binding.state.setTextColor(tintColor)

            // Unblocked users show the left hint, which matches LeftSwipeCallback allowing its
            // swipe only for them.
            binding.swipeLeftIcon.visibility = when (item.blocked) {
                false -> View.VISIBLE
                else -> View.GONE
            }

            // Blocked users show the right hint, which matches RightSwipeCallback allowing its
            // swipe only for them.
            binding.swipeRightIcon.visibility = when (item.blocked) {
                false -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    companion object
}
