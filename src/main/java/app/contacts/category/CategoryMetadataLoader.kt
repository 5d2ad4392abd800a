package app.contacts.category

import app.contacts.usecase.GetContactCategoryMetadataUseCase
import barcode.successValue

class CategoryMetadataLoader(
    private val viewModel: ContactCategoryViewModel,
    private val contactCategoryId: Int,
    private val contactCategoryName: String
) {
    suspend fun load() {
        viewModel.getContactCategoryMetadataUseCase.executeFlow(
            GetContactCategoryMetadataUseCase.GetContactCategoryMetadataUseCaseParams(
                contactCategoryId = contactCategoryId,
                contactCategoryName = contactCategoryName,
                businessCollection = viewModel.businessCollection
            )
        ).collect { metadata ->
            metadata.successValue?.let {
                viewModel.contactsTextState.value = it.height
            }
        }
    }
}
