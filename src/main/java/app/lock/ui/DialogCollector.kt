/*
 * For each emitted pair, builds a fresh UsersFetchHandler, with its title from the first string
 * and its handler from the second, and passes it to BiometricAuthenticator.authenticate2 for the
 * fragment.
 */
package app.lock.ui

import app.ui.dialog2.BiometricAuthenticator
import app.ui.dialog2.UsersFetchHandler
import kotlinx.coroutines.flow.FlowCollector

class DialogCollector(private val fragment: LockFragment): FlowCollector<Pair<String, String>> {

    override suspend fun emit(value: Pair<String, String>) {
        // requireContext throws if the fragment is not attached when a pair arrives.
        val handler = UsersFetchHandler(fragment.requireContext())

        handler.title = value.first
        handler.handler = value.second

        val authenticator = BiometricAuthenticator(handler)
        authenticator.authenticate2(fragment)
    }
}
