/*
 * Holds the contact list state. Pages come from the contacts use case, which receives
 * viewModelScope. Keyword and category state are exposed through the business selection interface.
 * Extension functions in this package drive keywordFlow and categoryName.
 */
package app.contacts.collection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.business.selection.BusinessSelection
import app.category.usecase.GetCategoryNameByIdUseCase
import app.contacts.usecase.GetContactsUseCase
import app.media5.MediaSelection
import app.contacts.usecase.GetContactsUseCase.GetContactsUseCaseParams
import app.paging.PagingViewModel
import app.repository2.AppRepository
import app.translation.TranslationSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ContactViewModel @Inject constructor (
    private val getContactsUseCase: GetContactsUseCase,
    val appStateRepository: AppRepository,
    val getCategoryNameByIdUseCase: GetCategoryNameByIdUseCase,
    translator: TranslationSource
) : PagingViewModel<MediaSelection, GetContactsUseCaseParams>(translator), BusinessSelection {

    val selectedCategory = MutableStateFlow(emptyList<String>())

    /**
     * A plain mutable set that is not observable; selectedBusinessIds returns this same instance.
     */
    val keywords = HashSet<String>()
    /**
     * An empty string means no active search, and SearchTextWatcher writes only queries of at
     * least three characters.
     */
    val keywordFlow = MutableStateFlow("")

    val categoryName = MutableLiveData<String>()

    override suspend fun loadPage(param: GetContactsUseCaseParams) =
        getContactsUseCase(param, viewModelScope)

    override val selectedBusinessIds get() = keywords

    override val selectedBusinessIdsLiveData get() = selectedCategory
}
