/*
 * Collects share events while the calling coroutine lives and opens a chooser for each one.
 */
package app.sharing.qr

import com.quarirel.evrevel.ui.sharing.createqr.CreateQRActivity

suspend fun CreateQRActivity.observeShareIntent() = viewModel
    .events
    .collect(ShareIntentCollector(this))
