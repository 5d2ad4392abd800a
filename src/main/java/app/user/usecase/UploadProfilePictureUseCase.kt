/*
 * Sends the picture bytes to uploadAvatar inside mutationRetry and returns Success once that call
 * completes.
 */
package app.user.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.subscription.UserRepository
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class UploadProfilePictureUseCase(private val userRepository: UserRepository,coroutineDispatcher: CoroutineDispatcher):
    CoroutineResultUseCase<UploadProfilePictureUseCase.PictureUpload, Unit>(coroutineDispatcher) {
    override suspend fun perform(params: PictureUpload): Result<Unit> =
        mutationRetry {
            userRepository.uploadAvatar(params.bytes,
                params.fileName,
                params.mimeType)
            // Reached only after uploadAvatar returns without throwing.
            Result.Success(Unit)
        }

    class PictureUpload(
        val bytes: ByteArray
    ) {
        /**
         * Every upload sends this same MIME type and file name, whatever the bytes contain.
         */
        val mimeType: String = "image/jpeg"
        val fileName: String = "name"
    }
}
