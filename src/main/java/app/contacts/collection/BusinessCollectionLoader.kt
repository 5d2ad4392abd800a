/*
 * Loads businesses for the area ids only when a language is set.
 */
package app.contacts.collection

suspend fun ContactViewModel.loadBusinessCollection(areaIds: Array<String>?) {
    appStateRepository.getLanguage()?.let { appLocal ->
        addBusinesses(areaIds, appLocal)
    }
}
