/*
 * Reads the current language from the view model's repository and adds the given business ids only
 * when a language is set.
 */
package app.contacts.category

class BusinessCollectionInitializer(
    private val viewModel: ContactCategoryViewModel,
    private val businessIds: Array<String>?
) {
    suspend operator fun invoke() {
        val language = viewModel.appStateRepository.getLanguage()
        if (language != null) {
            viewModel.addBusinesses(businessIds, language)
        }
    }
}
