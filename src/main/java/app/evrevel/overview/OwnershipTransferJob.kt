package app.evrevel.overview

class OwnershipTransferJob(private val viewModel: EvreVelOverviewViewModel) {

    suspend operator fun invoke() {
        // One-shot check on the current first cart, not a subscription.
        val cart = viewModel.evreVelService.observeCarts().value.firstOrNull() ?: return
        if (cart.ownerRight.accessLevel != 2) return
        viewModel.userRepository.getCurrentUser() ?: return
        val deviceId =
            viewModel.getMobileDeviceIdUseCase(Unit).successValue()
        // Ownership changes only when the owner right names this device.
        if (cart.ownerRight.deviceId == deviceId) {
            viewModel.changeOwnershipUseCase(Unit)
        }
    }
}
