/*
 * Once an animation finishes, makes the auto-suggest shadow of the given activity visible, after
 * the adapter's own end handling has run.
 */
package app.category.underCategory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity

class FadeInEndListener(private val activity: MakroUnderCategoryActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.binding.autoSuggestShadow.visibility = View.VISIBLE
    }
}
