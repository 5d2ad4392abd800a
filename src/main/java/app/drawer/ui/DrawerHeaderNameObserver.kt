/*
 * Collects user names and writes each into the drawer header's name label.
 */
package app.drawer.ui

object DrawerHeaderNameObserver {
        suspend fun DrawerHeaderFragment.observe() {
            viewModel.userNameFlow.collect { name ->
                binding.drawerMenuUserName.text = name
            }
        }
}
