/*
 * Clears the filters of the given BusinessRepository and does nothing else.
 */
package app.injection2

import api.BusinessRepository

suspend fun LoadingConfigSyncAction(syncManager: BusinessRepository): Unit { syncManager.clearFilters() }
