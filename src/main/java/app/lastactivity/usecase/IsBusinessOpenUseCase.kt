package app.lastactivity.usecase

import app.business.data.BusinessRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Calendar
import providers.isOpenAt
import providers.toDayOfWeek

class IsBusinessOpenUseCase(
    private val businessRepository: BusinessRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<IsBusinessOpenUseCase.BusinessOpenRequest, Boolean>(coroutineDispatcher) {


    class BusinessOpenRequest(
        val businessId: String,
        val date: Calendar?
    )

    /**
     * Always returns Success; with no offers, or when none matches the day and time, the answer is
     * false.
     */
    override suspend fun perform(input: BusinessOpenRequest): Result<Boolean> {
        /**
         * DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7); a null date leaves this null.
         */
        val dayOfWeek = input.date?.get(Calendar.DAY_OF_WEEK)
        // Every entry is checked; the business is open if any of them matches the day and time.
        var isOpen = false
        businessRepository.findOffers(input.businessId).forEach {
            // title and description hold the opening and closing times.
            if (it.toDayOfWeek() == dayOfWeek && it.title.isOpenAt(it.description, input.date)) {
                isOpen = true
            }
        }
        return Result.Success(isOpen)
    }

}
