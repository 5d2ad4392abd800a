package ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brivoro.usecase.GetPointHistoryUseCase
import app.result2.Result
import app.result3.Resource
import app.viewmodel.BaseViewModel
import core.result.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import providers.errorFlow

class PointHistoryCollectionViewModel(
    private val pointHistoryUseCase: GetPointHistoryUseCase,
    private val translator: Translator,
) : BaseViewModel() {
    private val eventChannel = MutableSharedFlow<Unit>()
    val state = MutableLiveData<Resource<PointHistoryState>>()

    fun getData() {
        viewModelScope.launch {
            eventChannel.emit(Unit)
            // flatMapLatest cancels the previous load's inner flow when a new event arrives, so
            // only the newest result reaches state.
            eventChannel.flatMapLatest {
                when (val result = pointHistoryUseCase.invoke(Unit)) {
                    is Result.Failure -> {
                        errorFlow(translator, result.error)
                    }
                    is Result.Success -> {
                        val pointHistoryResult = result.value
                        // A success with no value is reported as an unknown error rather than an
                        // empty state.
                        if (pointHistoryResult == null) {
                            errorFlow(translator, ErrorType.ErrorCode.UNKNOWN)
                        } else {
                            parseData(pointHistoryResult)
                        }
                    }
                }
            }.collect { state.value = it }
        }
    }

    private suspend fun parseData(result: GetPointHistoryUseCase.PointHistoryResult): Flow<Resource<PointHistoryState>> {
        // State is re-emitted whenever the sections or the "points" translation emit again. For
        // example, 120 collected points with translation "pts" gives "120 pts". Null sections are
        // dropped.
        return result.movements.parseMovements(result.companyUsers).flatMapLatest { sections ->
            translator.translate("general.points_short").map { points ->
                Resource.Success(
                    PointHistoryState(
                        totalCollectedPointsText = "${result.pointsSummary.totalCollectedPoints} $points",
                        spentPointsText = "${result.pointsSummary.spentPoints} $points",
                        sections = sections.filterNotNull(),
                    )
                )
            }
        }
    }

}
