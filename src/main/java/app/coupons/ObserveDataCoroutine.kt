package app.coupons

import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity

/**
 * Every campaign emission opens the AlveLia home screen and closes this dialog.
 */
suspend fun MyCouponsDialog.observeData() {
    viewModel.campaignFlow.collect {
        AlveLiaHomeScreenActivity.start(requireContext())
        dismiss()
    }
}
