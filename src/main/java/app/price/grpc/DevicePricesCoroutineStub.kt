package app.price.grpc

import android.support.v4.media.d_2
import ox.o0_2
import ox.p0_2
import com.google.protobuf.ExtensionRegistryLite

class DevicePricesCoroutineStub(channel: d_2) : rx.a_2<DevicePricesCoroutineStub>(channel, ox.c_2.k) {

    suspend fun getArticlePrices(
        request: DiscountProto.ApiResponse,
        headers: o0_2
    ): DiscountProto.ValueHolder {
        // Lazily builds the shared unary method descriptor (double-checked locking)
        val cached = ParserRegistry.getArticlePricesMethod
        var parser: p0_2<DiscountProto.ApiResponse, DiscountProto.ValueHolder>
        if (cached == null) {
            synchronized(ParserRegistry::class.java) {
                // Re-read under the lock so a thread that waited while another built the
                // descriptor reuses that one instead of building and publishing a second.
                val current = ParserRegistry.getArticlePricesMethod
                if (current == null) {
                    val builder = p0_2.b<DiscountProto.ApiResponse, DiscountProto.ValueHolder>()
                    // Unary: exactly one request message in and one response message out.
                    builder.c = p0_2.c_2.UNARY
                    builder.d = p0_2.a("quarirel.bmpl.v1.DevicePrices", "GetArticlePrices")
                    builder.e = true
                    val requestDefault = DiscountProto.ApiResponse.DEFAULT_INSTANCE
                    val extensionRegistry: ExtensionRegistryLite = vx.b_2.a
                    builder.a = vx.b_2.a_2(requestDefault)
                    val responseDefault = DiscountProto.ValueHolder.DEFAULT_INSTANCE
                    builder.b = vx.b_2.a_2(responseDefault)
                    parser = builder.a()
                    // Stored only once fully built, so later calls take the unlocked read and skip
                    // synchronization.
                    ParserRegistry.getArticlePricesMethod = parser
                } else {
                    parser = current
                }
            }
        } else {
            parser = cached
        }
        val callOptions = b
        return rx.b_2.b(a, parser, request, callOptions, headers)
    }
}
