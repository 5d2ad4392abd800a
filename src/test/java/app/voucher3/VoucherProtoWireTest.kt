package app.voucher3

import app.identity.grpc.TokenProto
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.DynamicMessage
import com.google.protobuf.Timestamp
import com.google.protobuf.UnknownFieldSet
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream

/** How the club's messages cross the wire: the rules that its coupon and block-list calls rest on. */
class VoucherProtoWireTest {

    private fun wire(write: (CodedOutputStream) -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        val output = CodedOutputStream.newInstance(bytes)
        write(output)
        output.flush()
        return bytes.toByteArray()
    }

    private fun usage(ean: String, createdAt: Long) = VoucherProto.CouponUsage.defaultInstance.toBuilder().also {
        it.label_ = ean
        it.primaryAmount_ = Timestamp.newBuilder().setSeconds(createdAt).build()
    }.buildPartial()

    @Test
    fun theLastOneofFieldReadWinsAndAMessageSentTwiceMerges() {
        // ApplyCoupon's reply: a usage, then a refusal for too few points: the refusal stands.
        val refused = VoucherProto.Discount.PARSER.parseFrom(wire {
            it.writeMessage(3, usage("2900000000017", 0))
            it.writeEnum(2, VoucherProto.RedeemError.INSUFFICIENT_POINTS.number)
        }) as VoucherProto.Discount
        assertEquals(2, refused.getValueCase())
        assertEquals(VoucherProto.RedeemError.INSUFFICIENT_POINTS.number, refused.itemDiscount)

        // A usage sent in two parts is one usage with the fields of both.
        val applied = VoucherProto.Discount.PARSER.parseFrom(wire {
            it.writeMessage(3, usage("2900000000017", 0))
            it.writeMessage(3, usage("", 1_700_000_000))
        }) as VoucherProto.Discount
        assertEquals(3, applied.getValueCase())
        assertEquals("2900000000017", applied.nestedDiscount.label)
        assertEquals(1_700_000_000, applied.nestedDiscount.primaryAmount.seconds)
    }

    @Test
    fun theRequestsCarryTheFieldNumbersOfTheirDescriptors() {
        val token = TokenProto.TokenData.newBuilder().setToken("access-1").build()
        val apply = VoucherProto.CartDiscount.DEFAULT_INSTANCE.toBuilder().also {
            it.voucher = token
            it.itemDiscount = zennorex.ValueOuterClass.Value.DEFAULT_INSTANCE.toBuilder().also { id ->
                id.value = com.google.protobuf.ByteString.copyFromUtf8("cp-9")
            }.build()
        }.buildPartial()
        val sent = DynamicMessage.parseFrom(VoucherProto.couponDescriptor3, apply.toByteArray())
        val couponId = sent.getField(VoucherProto.couponDescriptor3.findFieldByName("coupon_id")) as DynamicMessage
        assertEquals("cp-9", (couponId.getField(couponId.descriptorForType.findFieldByName("value")) as com.google.protobuf.ByteString).toStringUtf8())

        val block = AuthProto.Login.DEFAULT_INSTANCE.toBuilder().also {
            it.token = token
            it.userId = 7002
        }.buildPartial()
        val blocked = DynamicMessage.parseFrom(AuthProto.loginDescriptor, block.toByteArray())
        assertEquals(7002L, blocked.getField(AuthProto.loginDescriptor.findFieldByName("user_id")))
    }

    @Test
    fun aValueBuiltWithUnknownFieldsKeepsThem() {
        val unknown = UnknownFieldSet.newBuilder().addField(9, UnknownFieldSet.Field.newBuilder().addVarint(1).build()).build()
        val value = zennorex.ValueOuterClass.Value.DEFAULT_INSTANCE.toBuilder().setUnknownFields(unknown).build()
        assertEquals(unknown, value.unknownFields)
    }
}
