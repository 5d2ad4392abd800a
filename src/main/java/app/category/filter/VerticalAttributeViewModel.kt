package app.category.filter

import api.BusinessRepository
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class VerticalAttributeViewModel @Inject constructor(
    val filterRepository: BusinessRepository,
) :
    BaseViewModel() {

    /**
     * Sent as ATTRIBUTES when the collection activity opens. It stays empty until counts arrive.
     */
    var selectedAttributeIds = listOf<Int>()

    /**
     * Button summary text. It is empty when no value of the group matches a count.
     */
    val attributeSummary = MutableStateFlow("")

}
