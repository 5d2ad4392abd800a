package app.price.grpc

import app.config.LocalServers
import com.google.protobuf.DynamicMessage
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import start.StubServersRule

/**
 * The device prices service (quarirel.bmpl.v1.DevicePrices) through the app's own stub, against the gRPC
 * stub. Its client (data.network.PriceGrpcClient) is not in the build, and the request class
 * has no setters, so the request is read from the bytes of a message of its descriptor.
 */
class DevicePricesTest {

    private fun request(token: String, business: String, vararg articles: String): DiscountProto.ArticleRequest {
        val descriptor = DiscountProto.articleRequestDescriptor
        val message = DynamicMessage.newBuilder(descriptor)
            .setField(descriptor.findFieldByName("token"), DynamicMessage.newBuilder(DiscountProto.tokenDescriptor)
                .setField(DiscountProto.tokenDescriptor.findFieldByName("data"), token).build())
            .setField(descriptor.findFieldByName("article_ids"), articles.toList())
            .setField(descriptor.findFieldByName("business_id"), business)
            .build()
        return DiscountProto.ArticleRequest.PARSER.parseFrom(message.toByteArray())
    }

    private fun call(request: DiscountProto.ArticleRequest): DiscountProto.ApiResponse = runBlocking {
        val (host, port) = LocalServers.grpcAddress()!!
        val channel = ManagedChannelBuilder.forAddress(host, port).usePlaintext().build()
        try {
            DevicePricesCoroutineStub(channel).getArticlePrices(request, Metadata())
        } finally {
            channel.shutdownNow()
        }
    }

    @Test
    fun theArticlesQuantityPricesAtTheBusinessComeKeyedByArticle() {
        val response = call(request("stub-access-token", "101", "10001", "10002"))
        assertEquals(2, response.payloadCase)
        val prices = response.data.internalGetData().map
        assertEquals(setOf("10001", "10002"), prices.keys)
        val tiers = prices.getValue("10001").price_.map { it.discount }
        assertEquals(listOf(12.0 to 15.0, 6.0 to 10.0), tiers.map { it.conditionValue_ to it.discountValue_ })
        assertEquals(DiscountProto.ConditionType.ARTICLE_QUANTITY.number, tiers[0].conditionType_)
        assertEquals(DiscountProto.DiscountType.PERCENT.number, tiers[0].discountType_)
        val fixed = prices.getValue("10002").price_.single().discount
        assertEquals(DiscountProto.DiscountType.FIXED.number, fixed.discountType_)
        assertEquals(1782856800L, fixed.validityTo.seconds)
    }

    @Test
    fun aTokenOfNoDeviceIsAnInvalidTokenError() {
        val response = call(request("no-such-token", "101", "10001"))
        assertEquals(1, response.payloadCase)
        assertEquals(DiscountProto.ApiResponse.ErrorCode.INVALID_TOKEN.number, response.errorValue)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
