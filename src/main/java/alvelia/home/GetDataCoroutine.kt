/*
 * Loads the home screen data on each refreshSignal and writes every resulting state into
 * mutableState. A failure, or a success with a null value, becomes an errorFlow state. Other
 * successes go through ParseDataFlatMapLambda together with a translated points label.
 */
package alvelia.home

import app.result2.Result
import core.result.ErrorType
import extensions.throttleFirst
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import providers.errorFlow

suspend fun AlveLiaHomeScreenViewModel.getData() {
  refreshSignal.emit(Unit)

  refreshSignal.throttleFirst(500)
    .flatMapLatest {
      when (val homeScreenData = getAlveLiaHomeScreenDataUseCase(Unit)) {
        is Result.Failure -> errorFlow(translator, homeScreenData.code)

        is Result.Success -> {
          if (homeScreenData.value != null) {
            mutableLoading.value = homeScreenData.value.privacyPolicyAccepted

            // Translation key of the points label depends on the membership level
            val pointsAmountString = when (homeScreenData.value.memberStatus?.info?.points) {
              // Example: 1 gives point_1 and 3 gives point_2_4, while 0, 7 or a missing value fall
              // through to point_5_plus.
              1 -> "general.point_1"
              in 2..4 -> "general.point_2_4"
              else -> "general.point_5_plus"
            }

            translator.streamTranslation(pointsAmountString).transformLatest<String, Any?> {
              ParseDataFlatMapLambda(this@getData, homeScreenData.value)(this, it)
            }
          } else {
            errorFlow(translator, ErrorType.UNKNOWN)
          }
        }
      }
    }.collect {
      mutableState.value = it as AlveLiaHomeScreenState
    }
}
