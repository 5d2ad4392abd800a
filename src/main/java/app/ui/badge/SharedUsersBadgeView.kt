/*
 * Builds a row of overlapping user badges. The one-argument constructor inflates the collection
 * container, wrapped in LoadingState; the longer constructor inflates a single badge_picture
 * badge, wrapped in StoreTableBinding. setSharedUsers must be called on a collection instance. It
 * creates up to four single badges, each shifted right by 16 dp per position, plus a +N badge for
 * the remaining users.
 */
package app.ui.badge

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import branonex.databinding.StoreTableBinding
import app.contact.ContactMedia
import app.ui.holder.LoadingState

class SharedUsersBadgeView : FrameLayout {

    val binding: ViewBinding

    constructor(context: Context) : super(context) {

        val inflated = LayoutInflater.from(context).inflate(R.layout.badge_collection_view, this, false)

        addView(inflated)

        binding = LoadingState(inflated as FrameLayout, inflated, 2)

    }

    /**
     * attrs and defStyleAttr are not forwarded; super always receives null and 0. A two-argument
     * call such as (context, null) resolves here, while a one-argument call picks the collection
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, null, 0) {
        val root = LayoutInflater.from(context).inflate(R.layout.user_badge_view, this, false)

        addView(root)

        val badgePicture = ViewBindings.findChildViewById<ImageView>(root, R.id.badge_picture)
        if (badgePicture == null) {
            val resourceName = root.resources.getResourceName(R.id.badge_picture)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        binding = StoreTableBinding(root as FrameLayout, badgePicture, root, 1)

    }

    fun setSharedUsers(sharedUsers: List<*>) {

        // The cast throws ClassCastException if this view came from the single-badge constructor.
        val logic = (binding as LoadingState).collectionLayout as FrameLayout
        sharedUsers.forEachIndexed { index, obj ->

            val sucker = obj as ContactMedia?

            // Only the first four users get their own badge
            if (index >= 4) return@forEachIndexed

            val userBadge = SharedUsersBadgeView(context, null)

            val marginSpace = 16f * index

            // Example: index 2 at 440 dpi gives 32 dp times 2.75, so 88 px.
            val marginInPixels = (Resources.getSystem().displayMetrics.densityDpi / 160f * marginSpace).toInt()
            QuariRelGlide.loadPlaceholder(
                userBadge.context,
                (userBadge.binding as StoreTableBinding).badgePicture as ImageView,
                sucker?.mediaItem,
                R.drawable.ic_anonymous
            )

            // The margin goes on the badge's inner inflated root; the badge itself is added below
            // with fresh wrap-content params, so the offset moves the content inside it.
            val layoutParams = (userBadge.binding.frameLayout as FrameLayout).layoutParams

            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.apply {
                    leftMargin = marginInPixels
                    topMargin = 0
                    bottomMargin = 0
                    rightMargin = 0
                }
            }

            // Existing children are kept, so each call adds badges on top of earlier ones.
            logic.addView(userBadge, index, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        }

        // Example: seven users give four badges and a "+3" badge, inserted at position 4 after the
        // four added above, 64 dp from the left.
        if (sharedUsers.size > 4) {

            val numberBadgeView = NumberBadgeView(context)

            val marginSpace = 4f * 16f

            val marginInPixels = (Resources.getSystem().displayMetrics.densityDpi / 160f * marginSpace).toInt()

            val layoutParams = numberBadgeView.binding.frameLayout.layoutParams

            numberBadgeView.binding.badgeNumber.text = "+${(sharedUsers.size - 4)}"

            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.apply {
                    leftMargin = marginInPixels
                    topMargin = 0
                    bottomMargin = 0
                    rightMargin = 0
                }
            }

            logic.addView(numberBadgeView, 4, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
