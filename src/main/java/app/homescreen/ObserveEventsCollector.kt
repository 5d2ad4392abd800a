/*
 * Runs each action emitted by the drawer view model's itemActionFlow against this activity.
 */
package app.homescreen

import kotlinx.coroutines.flow.collect

@Suppress("SpellCheckingInspection")
class ObserveEventsCollector(
    private val activity: BaseDrawerActivity<*>) {

    suspend fun collect() {
        activity.drawerViewModel.itemActionFlow.collect {
            it.invoke(activity)
        }
    }

}
