/*
 * Action that finishes the given UpdateScreenActivity when invoked.
 */
package app.update

import com.quarirel.core.ui.appUpdater.UpdateScreenActivity

class FinishUpdateAction(private val activity: UpdateScreenActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
