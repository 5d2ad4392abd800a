/*
 * A callable that writes the given string into the selection activity's subtitle view through its
 * binding.
 */
package app.business.select

import com.quarirel.business.ui.select.RestaurantBusinessSelectActivity

class SubtitleTextSetter(
    private val activity: RestaurantBusinessSelectActivity
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        activity.binding.subtitle.text = text
    }
}
