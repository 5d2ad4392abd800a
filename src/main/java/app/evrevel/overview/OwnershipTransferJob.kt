/*
 * Calls changeOwnershipUseCase only when the first group's ownerRight has access type 2, a current
 * user exists, and the owner id equals this device's id. Otherwise it returns silently.
 */
package app.evrevel.overview

import app.domain.result.getSuccessValue

class OwnershipTransferJob(private val viewModel: SharedCartOverviewViewModel) {

    suspend operator fun invoke() {
        val cart = viewModel.sharedCartService.observeGroups().value.firstOrNull() ?: return
        if (cart.ownerRight.accessType != 2) return
        viewModel.userRepository.getCurrentUser() ?: return
        val deviceId =
            viewModel.getMobileDeviceIdUseCase(Unit).getSuccessValue()
        if (cart.ownerRight.id == deviceId) {
            viewModel.changeOwnershipUseCase(Unit)
        }
    }
}
