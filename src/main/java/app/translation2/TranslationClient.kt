/*
 * Loads an app's translations over gRPC and turns each record into a domain Translation. The
 * request token is built from the method's appName argument. Only a DATA response yields records,
 * and every other value case throws. Each record's language enum is mapped to a Country, and that
 * Country's code is stored.
 */
package app.translation2

import app.address.LanguageProto.Language
import app.country.Country
import app.grpc.GrpcClient
import app.network.errors.NetworkExceptionFactory
import app.network.graphql.NetworkConfiguration
import com.quarirel.core.domain.model.translation.Translation
import core.result.ErrorType
import registry.PublicCoroutineStub
import registry.TranslationProto
import registry.TranslationProto.SyncResponse.ValueCase

internal class TranslationClient(
    appName: String,
    networkConfiguration: NetworkConfiguration
) : GrpcClient(appName, networkConfiguration), TranslationApi {
    override suspend fun getAllTranslations(appName: String): List<Translation> {
        val result = send {
            PublicCoroutineStub(managedChannel).getAppTranslations(
                TranslationProto.SyncRequest.newBuilder().setToken(createTokenRequest(appName)).build()
            )
        }.let { response ->
            when (response.valueCase) {
                // A structured error in the response is converted and thrown, so callers get an
                // exception instead of an empty list.
                ValueCase.ERROR -> throw response.error.toNetworkException()
                // SERVER_ERROR, an unset value and a null case all throw the same generic UNKNOWN
                // network exception.
                ValueCase.SERVER_ERROR -> throw NetworkExceptionFactory.create(null, 3, ErrorType.UNKNOWN)
                ValueCase.DATA -> response.data.translationsList
                ValueCase.VALUE_NOT_SET -> throw NetworkExceptionFactory.create(null, 3, ErrorType.UNKNOWN)
                null -> throw NetworkExceptionFactory.create(null, 3, ErrorType.UNKNOWN)
            }
        }
        return result.map { translation ->
            Translation(
                translationId = translation.translationId.toInt(),
                key = translation.key,
                value = translation.value,
                // Languages without a matching country fall back to CZ
                language = when (translation.lang) {
                    // This when is an expression over the enum, so a new Language constant will
                    // not compile until it is mapped here.
                    Language.UNKNOWN -> Country.CZ
                    Language.CS -> Country.CZ
                    Language.SK -> Country.SK
                    Language.EN -> Country.EN
                    Language.UNRECOGNIZED -> Country.CZ
                }.code
            )
        }
    }
}
