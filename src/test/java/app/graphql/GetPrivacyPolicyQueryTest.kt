package app.graphql

import app.api.graphql.Language
import app.api.graphql.PolicyType
import app.config.LocalServers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import start.StubServersRule

/**
 * The privacy policy's query as DataClient sends it to the data endpoint, and its answer read back
 * through the query's own readers (PrivacyPolicyItemReader, WrappedRecordMapper, AccountMapper).
 */
class GetPrivacyPolicyQueryTest {

    @Test
    fun theDataServerAnswersThePoliciesInEachLanguage() {
        val query = GetPrivacyPolicyQuery()
        val request = Request.Builder()
            .url(LocalServers.url("https://shop.vendor-app.example/api/v1.8/data/graphql"))
            .post(query.composeRequestBody().toByteArray().toRequestBody("application/json".toMediaType()))
            .build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.source().readByteString() }
        val policies = query.parse(body).data!!.privacyPolicy.map { it.fragments.informationFragment }
        assertEquals(listOf(Language.SK, Language.CZ, Language.EN), policies.map { it.language })
        assertEquals(listOf(1, 2, 3), policies.map { it.id_information })
        assertTrue(policies.first().value.contains("Podmienky používania"))
        assertEquals(PolicyType.POLICY, policies.first().type)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
