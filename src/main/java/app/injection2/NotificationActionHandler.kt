/*
 * Turns a notification action into the Runnable that handles it. Each call first requests a config
 * sync through disposableSuspend. It then resolves the action key to a category type by matching
 * names, and maps that type's ordinal to a click runnable. That runnable is built from the
 * notification data, the router and the context, and is returned for the caller to run.
 */
package app.injection2

import android.content.Context
import android.os.Bundle
import api.BusinessRepository
import app.crashreport.CrashReporter
import app.enums.CategoryType
import extensions.disposableSuspend
import app.navigation.NavigationRouter
import util.EnumOrdinals
import kotlin.NoWhenBranchMatchedException

class NotificationActionHandler(
    private val repository: BusinessRepository,
    private val builder: NavigationRouter,
) : (
        Context,
        String,
        Bundle
) -> Runnable? {

    override fun invoke(
        context: Context,
        actionKey: String,
        notificationData: Bundle,
    ): Runnable? {
        // The sync is requested on every invocation, before and independent of which branch the
        // action key selects.
        disposableSuspend { LoadingConfigSyncAction(repository) }

        // Find the type whose key matches the action, falling back to type 10
        var categoryType: Int = CategoryType.getValues()
            .firstOrNull { CategoryType.getCategoryName(it) == actionKey }
            ?: 10

        // Pick the action for the type's ordinal
        return when (EnumOrdinals.ordinal(categoryType)) {
            // The trailing int is the only argument that separates branches that use the same
            // runnable class.
            0 -> {
                NotificationClickRunnable(notificationData, builder, context, 0)
            }
            1 -> {
                NotificationClickRunnable2(notificationData, builder, context, 2)
            }
            3 -> {
                // Ordinal 3 alone uses the three-argument form, with the bundle last and no int.
                NotificationClickRunnable(builder, context, notificationData)
            }
            4, 5 -> {
                NotificationClickRunnable(notificationData, builder, context, 1)
            }
            6 -> {
                NotificationClickRunnable2(notificationData, builder, context, 1)
            }
            7 -> {
                NotificationClickRunnable2(notificationData, builder, context, 0)
            }
            8 -> {
                NotificationClickRunnable(notificationData, builder, context, 3)
            }
            // These ordinals have no handler. The case is reported to CrashReporter with the
            // type's constant, and null is returned, so the caller gets nothing to run.
            2, 9 -> {
                val msg = "Missing handling of notification type ${CategoryType.getCategoryConstant(categoryType)}"
                CrashReporter.recordException(Exception(msg), null)
                null
            }
            else ->
                throw NoWhenBranchMatchedException()

        }
    }
}
