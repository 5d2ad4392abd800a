/*
 * Holds the state for a contact category screen. loadPage fetches the paged contact categories
 * through the use case, and the loader classes fill in the category name. Business selection is
 * exposed through the BusinessSelection members. The contacts title is built reactively from a
 * count and a stream of translated titles.
 */
package app.contacts.category

import androidx.lifecycle.viewModelScope
import app.business.selection.BusinessSelection
import app.category.usecase.GetCategoryNameByIdUseCase
import app.category.usecase.GetCategoryNameByKeyUseCase
import app.contacts.ContactListSettings
import app.contacts.usecase.GetContactCategoriesUseCase
import app.contacts.usecase.GetContactCategoryMetadataUseCase
import app.paging.PagingViewModel
import app.repository2.AppRepository
import app.search.MediaEntry
import app.translation.TranslationSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class ContactCategoryViewModel(
    val appStateRepository: AppRepository,
    val getContactCategoriesUseCase: GetContactCategoriesUseCase,
    val getContactCategoryMetadataUseCase: GetContactCategoryMetadataUseCase,
    val getCategoryNameByIdUseCase: GetCategoryNameByIdUseCase,
    val getCategoryNameByKeyUseCase: GetCategoryNameByKeyUseCase,
    translator: TranslationSource,
    val config: ContactListSettings,
) : PagingViewModel<MediaEntry, GetContactCategoriesUseCase.GetContactCategoriesUseCaseParams>(translator),
    BusinessSelection {

    /**
     * Current business id list, also returned as selectedBusinessIdsLiveData, so both names refer
     * to this one flow.
     */
    val businessCollection: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    /**
     * Backing set returned by selectedBusinessIds; because it is a set, a key added twice is held
     * only once.
     */
    val selectedKeys: HashSet<String> = hashSetOf()
    override val selectedBusinessIdsLiveData get() = businessCollection
    override val selectedBusinessIds get() = selectedKeys

    // Name of the shown category, set by the category name loaders
    val categoryName = MutableStateFlow<String?>(null)
    val categoryNameFlow = categoryName.asStateFlow()

    // Count appended to the translated button title as "%s (%s)"
    val contactsText = MutableStateFlow<Int?>(null)
    val contactsTextFlow = contactsText.asStateFlow()
        .filterNotNull()
        .flatMapLatest {
            val count = it
            val titles = translator.streamTranslation(config.buttonFastOpenTitle)
            flow<String> {
                titles.collect(ContactsTextMapper(this, count))
            }
        }

    override suspend fun loadPage(params: GetContactCategoriesUseCase.GetContactCategoriesUseCaseParams) =
        this.getContactCategoriesUseCase.invoke(params, viewModelScope)
}
