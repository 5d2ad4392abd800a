package app.voucher3

import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.result2.Outcome
import brivoro.network.BrivoRoClient
import io.grpc.Metadata
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/**
 * The club's calls that the coupon and user-management screens make through the app's gRPC
 * stubs (AlveLiaCoroutineStub, BlockListCoroutineStub) on the club's channel, against the stub.
 */
@RunWith(RobolectricTestRunner::class)
class AlveLiaCallsTest {

    private val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
    private val client = BrivoRoClient(AppComponent.ALVELIA_HOST, component.networkConfiguration.get())

    private fun signedInToken(): String = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CS"))
        component.deviceTokenProvider.get().readToken()
    }

    @Test
    fun theCompanysRuleAndACouponByItsId() = runBlocking {
        val token = client.createTokenRequest(signedInToken())
        val club = AlveLiaCoroutineStub(client.managedChannel)

        val rule = club.getCompanyCampaignRule(
            VoucherProto.VoucherWrapper.DEFAULT_INSTANCE.toBuilder().also { it.voucher = token }.buildPartial(), Metadata())
        assertEquals(2, rule.valueCase)
        assertEquals(listOf(1000.0, 50, "50 bodů za každých 1000 Kč"),
            rule.details.let { listOf(it.discountRate, it.pointsCost, it.code) })

        fun couponById(id: String) = runBlocking {
            club.getCouponById(VoucherProto.DiscountInfo2.DEFAULT_INSTANCE.toBuilder().also {
                it.primaryDetail = token
                it.secondaryDetail = client.toUuid(id)
            }.buildPartial(), Metadata())
        }
        val coupon = couponById("cp-9")
        assertEquals(2, coupon.valueCase)
        assertEquals("Káva zdarma", coupon.voucher.voucher.code)
        assertEquals("2900000000018", coupon.voucher.itemDiscount.label)
        // A coupon that the member does not have is an empty reply, no error.
        assertEquals(3, couponById("cp-404").getValueCase())

        // A token of no device is the token error (INVALID_TOKEN) in the reply's oneof.
        val refused = club.getCompanyCampaignRule(VoucherProto.VoucherWrapper.DEFAULT_INSTANCE.toBuilder().also {
            it.voucher = client.createTokenRequest("no-such-token")
        }.buildPartial(), Metadata())
        assertEquals(1, refused.valueCase)
        assertEquals(app.identity.grpc.TokenProto.TokenErrorCode.INVALID_TOKEN.number, refused.numericValue)
    }

    @Test
    fun applyingACouponSpendsThePointsAndIssuesAUsage() = runBlocking {
        val uuid = signedInToken()
        val before = System.currentTimeMillis() / 1000 * 1000
        val usage = (client.applyCoupon(uuid, "cp-9") as Outcome.Success).data
        assertTrue(usage.createdAt >= before)
        assertTrue(Math.abs(usage.validUntil - usage.createdAt - 30 * 86_400_000L) <= 1000)
        assertTrue(usage.ean.matches(Regex("29\\d{11}")))
        // 85 points less the coupon's 50, and the spending in the history.
        assertEquals(35, (client.getStatus(uuid) as Outcome.Success).data!!.info!!.points)
        assertEquals(100, client.getPointsSummary(uuid)!!.spentPoints)
        assertEquals(6, client.getPointMovements(uuid).size)

        // The 80-point coupon costs more than the 35 points left: refused, nothing spent.
        assertEquals(VoucherProto.RedeemError.INSUFFICIENT_POINTS,
            (client.applyCoupon(uuid, "cp-10") as Outcome.SpecificError).specificError)
        assertEquals(35, (client.getStatus(uuid) as Outcome.Success).data!!.info!!.points)

        // A user whom the company's manager blocked applies nothing.
        client.addUserToBlockList(uuid, 7001)
        assertEquals(VoucherProto.RedeemError.USER_BLOCKED,
            (client.applyCoupon(uuid, "cp-9") as Outcome.SpecificError).specificError)
    }

    @Test
    fun aManagerBlocksAndUnblocksACompanyUser() = runBlocking {
        val token = client.createTokenRequest(signedInToken())
        val blockList = BlockListCoroutineStub(client.managedChannel)
        fun users() = runBlocking {
            val reply = blockList.getCompanyBlockList(
                AuthProto.TokenHolder.DEFAULT_INSTANCE.toBuilder().also { it.token = token }.buildPartial(), Metadata())
            reply.payload.users.associate { "${it.name} ${it.surname}" to it.blocked }
        }
        assertEquals(mapOf("Jana Nováková" to false, "Petr Svoboda" to false), users())

        blockList.addUserToBlockList(
            AuthProto.Login.DEFAULT_INSTANCE.toBuilder().also { it.token = token; it.userId = 7002 }.buildPartial(), Metadata())
        assertTrue(users().getValue("Petr Svoboda"))
        blockList.removeUserFromBlockList(
            AuthProto.Session.DEFAULT_INSTANCE.toBuilder().also { it.token = token; it.userId = 7002 }.buildPartial(), Metadata())
        assertFalse(users().getValue("Petr Svoboda"))
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
