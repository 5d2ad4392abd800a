/*
 * Builds a plain-text support e-mail body from the logged-in user, the card number on that user's
 * profile and the company, and returns it in a Result together with the caller's string. perform
 * loads the user first, then the profiles and the company through queryRetry(3). It returns
 * Failure with USER_NOT_LOGGED when the user, a card or the company is missing. sendEmail only
 * delegates to perform, while createEmailData returns data with an empty body and loads nothing.
 */
package app.emailtemplate

import app.domain.company.CompanyRepository
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.storage.DataStoreMirror
import app.subscription.UserRepository
import appsupport.SupportEmailSender
import core.result.ErrorType.ErrorCode
import core.result.queryRetry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implementation of [SupportEmailSender] that builds the support e-mail template
 * from the current user, the matching profile and the company.
 */
class GetEmailTemplateUseCaseMetroImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    private val profileRepository: DataStoreMirror,
    dispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<String, SupportEmailSender.EmailData>(dispatcher), SupportEmailSender {

    override suspend fun perform(param: String): Result<SupportEmailSender.EmailData> {
        val user = userRepository.getCurrentUser() ?: return Result.Failure(ErrorCode.USER_NOT_LOGGED, null)
        // The profile must have calculation.userId equal to the current user's id. With no match,
        // viewer is null and the card step below fails.
        val viewer = queryRetry(3) { profileRepository.loadAll() }.find { it.calculation.userId == user.userId }
        val cards = viewer?.settings?.tags
        // Prefer a 22-character card number, otherwise fall back to the first one
        val tags = cards?.firstOrNull { it.length == 22 } ?: cards?.firstOrNull()
            ?: return Result.Failure(ErrorCode.USER_NOT_LOGGED, null)
        // A null company also ends in USER_NOT_LOGGED rather than a separate error code.
        val account = queryRetry(3) { companyRepository.getCompany() }
            ?: return Result.Failure(ErrorCode.USER_NOT_LOGGED, null)
        val message = buildString {
            appendLine("Registrácia: ${account.bonusStatus!!.registrationNumber}/${account.email}")
            appendLine("Spoločnosť: ${account.settings?.name}")
            appendLine("Užívateľ: ${user.name} ${user.surname}")
            appendLine("METRO karta: $tags")
            appendLine("E-mail: ${user.email}")
            appendLine("Telefón: ${user.mobileNumber}")
        }
        // param becomes the first field of EmailData unchanged, and the built text becomes the
        // second.
        return Result.Success(SupportEmailSender.EmailData(param, message))
    }

    override suspend fun sendEmail(param: String): Result<SupportEmailSender.EmailData> =
        perform(param)

    override fun createEmailData(param: String): SupportEmailSender.EmailData =
        SupportEmailSender.EmailData(param, "")
}
