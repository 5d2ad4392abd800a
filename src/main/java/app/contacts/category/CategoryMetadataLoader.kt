/*
 * Requests metadata for one category, identified by id, optional name and the view model's
 * business collection. It stores the height of each successful result in the view model's
 * contactsText.
 */
package app.contacts.category

import app.contacts.usecase.GetContactCategoryMetadataUseCase
import app.result2.Result

class CategoryMetadataLoader(
    private val viewModel: ContactCategoryViewModel,
    private val contactCategoryId: Int,
    private val contactCategoryName: String?
) {
    suspend fun load() {
        viewModel.getContactCategoryMetadataUseCase(
            GetContactCategoryMetadataUseCase.GetContactCategoryMetadataUseCaseParams(
                categoryId = contactCategoryId,
                categoryKey = contactCategoryName,
                businessIds = viewModel.businessCollection
            )
        ).collect { metadata ->
            (metadata as? Result.Success)?.value?.let {
                viewModel.contactsText.value = it.height
            }
        }
    }
}
