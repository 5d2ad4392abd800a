package selvanex

suspend fun SelvaNexViewModel.saveSharedCartAction() {

    // Rendezvous channel: suspends until a collector of saveRequestFlow takes the signal.
    saveChannel.send(Unit)
}
