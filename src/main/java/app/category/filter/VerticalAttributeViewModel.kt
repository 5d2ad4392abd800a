package app.category.filter

import api.BusinessRepository
import app.category.filter2.VerticalAttribute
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

    /**
     * The group that the value picker answered for (written from its caller: the member was
     * missing).
     */
    var verticalFilter: VerticalAttribute? = null

    fun setSelectedFilters(ids: List<Int>) {
        selectedAttributeIds = ids
    }

    fun setSelectedVerticalFilter(attribute: VerticalAttribute) {
        verticalFilter = attribute
    }

}
