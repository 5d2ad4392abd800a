/*
 * Builds a profile snapshot for the signed-in user. It reads the current user, resolves a display
 * name from that user's name, then loads a subscription and a company, wrapping each remote call
 * in queryRetry(3). The steps run in order because the name lookup needs the user from the first
 * step. A missing user or a missing company ends the run with a USER_NOT_LOGGED failure, while a
 * missing subscription is carried through as null.
 */
package profile.usecase

import app.account.model.Account
import app.domain.company.CompanyRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.media4.MediaInfo
import app.result2.Result
import app.subscription.UserRepository
import app.text.TextResolver
import com.quarirel.core.domain.model.user.User
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetProfileDataUseCase constructor(
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    private val nameServiceClient: TextResolver,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, GetProfileDataUseCase.ProfileData>(coroutineDispatcher) {

    /**
     * The subscription result is stored in profile and the company in picture; perform only builds
     * this with a non-null company.
     */
    class ProfileData(
        val formattedName: String,
        val user: User,
        val profile: MediaInfo?,
        val picture: Account?
    )

    override suspend fun perform(params: Unit): Result<ProfileData> {
        // 1. Get current user
        val currentUser = userRepository.getCurrentUser()
            ?: return Result.Failure(ErrorType.ErrorCode.USER_NOT_LOGGED, null)

        // 2. Get formatted name
        val formattedName =
            queryRetry(3) { nameServiceClient.resolve(currentUser.name) }

        // 3. Get subscription
        val userProfile =
            queryRetry(3) { userRepository.getSubscription() }

        // 4. Get company
        val companyContainer =
            queryRetry(3) { companyRepository.getCompany() }
                ?: return Result.Failure(ErrorType.ErrorCode.USER_NOT_LOGGED, null)

        return Result.Success(
            ProfileData(
                formattedName = formattedName,
                user = currentUser,
                profile = userProfile,
                picture = companyContainer
            )
        )
    }
}
