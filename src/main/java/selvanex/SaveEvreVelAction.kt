package selvanex

suspend fun SelvaNexViewModel.saveEvreVelAction() {

    // Rendezvous channel: suspends until a collector of saveRequestFlow takes the signal.
    saveChannel.send(Unit)
}
