/*
 * Turns each code received from the scan view model's openCart channel into navigation, and picks
 * the destination from the current scan mode.
 */
package app.scan

import android.os.Bundle
import com.quarirel.evrevel.ui.scan.ScanActivity
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.Destination

class ShareIdNavigationJob(
    private val scanActivity: ScanActivity,
    private val navigationManager: ScanActivity,
) {
    suspend fun observe() {
        scanActivity.viewModel.openCart.collect(
            ShareIdNavigationCollector(
                scanActivity,
                navigationManager
            )
        )
    }

    private class ShareIdNavigationCollector(
        private val scanActivity: ScanActivity,
        private val navigationManager: ScanActivity,
    ) : FlowCollector<String> {

        /**
         * The mode is read when the code arrives, not when it was sent. Mode 1 passes the code
         * under "SHARE_ID" to the deal detail handler. Mode 2 opens the shopping list with an
         * empty Bundle and discards the code. Any other mode does nothing.
         */
        override suspend fun emit(value: String) {
            when (scanActivity.viewModel.scanMode) {
                1 -> {
                    val args = Bundle().apply { putString("SHARE_ID", value) }
                    // getHandler returns a function, which is called here with the navigation
                    // manager and the arguments.
                    scanActivity.navigationManager.getHandler(Destination.ENTERPRISE_DEAL_DETAIL)(navigationManager, args)
                }
                2 -> {
                    scanActivity.navigationManager.getHandler(Destination.SHOPPING_LIST)(navigationManager, Bundle())
                }
                else -> Unit
            }
        }
    }

}
