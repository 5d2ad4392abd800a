package usersnetwork

import app.account.model.Account
import app.account.model.BonusStatus
import app.account.model.CustomerGroup
import app.api.graphql.MediaDataType
import app.address.FileProto
import app.grpc.GrpcClient
import app.identity.grpc.TokenProto.TokenErrorCode
import app.media4.ElasticMedia
import app.media4.MediaInfo
import app.network.graphql.NetworkConfiguration
import app.session.AuthProto
import app.session.UserGroupsCoroutineStub
import app.settings.AccountSettings
import client.UserClient
import com.google.protobuf.ByteString
import com.quarirel.core.data.network.NetworkException
import com.quarirel.core.domain.model.user.Group
import com.quarirel.core.domain.model.user.User
import com.quarirel.core.domain.model.user.UserType
import io.grpc.Metadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import rpc.messages.ApiProto
import rpc.messages.CompanyProto.CompanyRegistration
import rpc.messages.CompanyPublicCoroutineStub
import rpc.messages.MobileUserProto.MobileUser
import rpc.messages.MobileUsersPublicCoroutineStub
import rpc.messages.PicturesCoroutineStub
import rpc.messages.RpcMessages
import rpc.messages.TokenProto

/**
 * The user service's calls over gRPC (the class was missing: written from its caller,
 * CartDependencyFactory, and the UserClient that it implements): the token's user, its groups and its
 * picture, each asked with the device's token on the shared channel of GrpcClient.
 */
class UsersGrpcClient(url: String, networkConfiguration: NetworkConfiguration) :
    GrpcClient(url, networkConfiguration), UserClient {

    /**
     * The token's company (CompanyPublic's GetTokenCompany): payload 1 is the error, 2 the company's
     * registration.
     */
    override suspend fun getCompany(token: String): Account {
        val response = send {
            CompanyPublicCoroutineStub(managedChannel).getTokenCompany(
                ApiProto.Request.RequestBuilder().apply { this.token = createTokenRequest(token) }.build(), Metadata()
            )
        }
        if (response.getPayloadCase() == 1) {
            throw errorOf(response.getNumberValue())
        }
        return response.getMessageValue().toAccount()
    }

    /**
     * Null when the service knows no user for the token (a device that no one has signed in on).
     */
    override suspend fun getUser(token: String): User? {
        val response = send {
            MobileUsersPublicCoroutineStub(managedChannel).getTokenUser(
                RpcMessages.Session.newBuilder().setToken(createTokenRequest(token)).build(), Metadata()
            )
        }
        if (response.hasErr()) {
            throw response.err.toNetworkException()
        }
        return if (response.hasData()) response.data.toUser() else null
    }

    /**
     * The service announces no change of the user: none of its calls that the app holds streams one.
     */
    override fun getUserChanges(token: String): Flow<Unit> = emptyFlow()

    override suspend fun getUserGroupsMap(token: String): List<Group> {
        val response = send {
            UserGroupsCoroutineStub(managedChannel).getTokenUserGroupsMap(
                AuthProto.Token.newBuilder().setToken(createTokenRequest(token)).build(), Metadata()
            )
        }
        // Payload 1 is the error, 2 the claims: one a group that the user belongs to.
        if (response.getBodyCase() == 1) {
            throw errorOf(response.getErrCode())
        }
        return response.getData().claims.map { Group(it.groupId) }
    }

    override suspend fun getUserPicture(token: String): MediaInfo? {
        val response = send {
            PicturesCoroutineStub(managedChannel).getUserPicture(
                TokenProto.TokenMessage.newBuilder().setToken(createTokenRequest(token)).build(), Metadata()
            )
        }
        return when (response.getValueCase()) {
            1 -> throw errorOf(response.getErr())
            2 -> response.getPayload().let {
                ElasticMedia(it.getUrl(), it.width, it.height, 0, MediaDataType.PICTURE)
            }
            // No picture set.
            else -> null
        }
    }

    /**
     * The second argument is the file's type: the one that UserRepositoryImpl.uploadAvatar hands on in
     * that place; the request names no user, since the token does.
     */
    override suspend fun setUserPicture(token: String, userId: String, fileName: String, data: ByteArray) {
        val file = FileProto.FileMessage.FileBuilder().apply {
            name = fileName
            mimeType = userId
            content = ByteString.copyFrom(data)
        }.build()
        val response = send {
            PicturesCoroutineStub(managedChannel).setUserPicture(
                TokenProto.TokenPicture.newBuilder().setToken(createTokenRequest(token)).setPicture(file).build(),
                Metadata()
            )
        }
        when (response.getValueCase()) {
            1 -> throw errorOf(response.getErr())
            2 -> throw NetworkException().withMessage(response.getProcessingError())
        }
    }

    private fun errorOf(code: Int): Throwable =
        (TokenErrorCode.valueOf(code) ?: TokenErrorCode.UNRECOGNIZED).toNetworkException()

    /**
     * The registration as the account that the bonus program, the profile and the e-mail template read:
     * the company's name, its e-mail for prospects, its tier as the customer group, and its store
     * (the bonus status: the store's id, name and number, the customer's number at it).
     */
    private fun CompanyRegistration.toAccount() = Account(
        idCompany,
        active,
        null,
        // The credit module's readers (GetActiveProgramsUseCase, the profile) take 2 as active.
        if (creditSystemStatus == CompanyRegistration.ActiveStatus.ACTIVE.getNumber()) 2 else 0,
        bonusSystemStatus,
        bonusSystemStatus == CompanyRegistration.ActiveStatus.ACTIVE.getNumber(),
        getIcoProfile().getName(),
        if (hasProspectSendAddress()) getProspectSendAddress().value else null,
        null,
        CustomerGroup.entries.firstOrNull { it.name == CompanyRegistration.CustomerTier.forNumber(type)?.name } ?: CustomerGroup.UNKNOWN,
        BonusStatus(
            getBusiness().idBusiness.toString(),
            if (hasExternalId()) getExternalId().value else null,
            getBusiness().getName(),
            if (getBusiness().hasExternalId()) getBusiness().getExternalId().value else null
        ),
        AccountSettings(getIcoProfile().getName())
    )

    private fun MobileUser.toUser() = User(
        idMobileUser,
        // A type that the app does not know is left out.
        userTypes.mapNotNull { type -> UserType.entries.firstOrNull { it.name == type } },
        getName(),
        getSurname(),
        getMobileNumber(),
        getEmail(),
        emptyList(),
        if (hasIdCompany()) getIdCompany().value else null,
    )
}
