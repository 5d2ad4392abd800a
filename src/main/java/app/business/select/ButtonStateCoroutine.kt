/*
 * Collects list emissions and sets the selection activity's button active or inactive depending on
 * whether the list is empty.
 */
package app.business.select

import com.quarirel.business.ui.select.RestaurantBusinessSelectActivity

class ButtonStateCoroutine(
    private val activity: RestaurantBusinessSelectActivity
) : suspend (List<Pair<*, String>>) -> Unit {
    override suspend fun invoke(value: List<Pair<*, String>>) {
        // -1 marks an empty selection, which keeps the button inactive
        val selection: Any = value.firstOrNull()?.second ?: -1
        // Each pair's second value is a String, so any non-empty list makes the button active.
        activity.binding.button.setActive(
            selection !is Int || selection != -1
        )
    }
}
