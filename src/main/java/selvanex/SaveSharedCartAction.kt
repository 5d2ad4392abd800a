package selvanex

suspend fun EditSharedCartViewModel.saveSharedCartAction() {

    // Rendezvous channel: suspends until a collector of saveRequestFlow takes the signal.
    saveChannel.send(Unit)
}
