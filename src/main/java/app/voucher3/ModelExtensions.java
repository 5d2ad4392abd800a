/*
 * Holds eight gRPC method descriptors, each pairing a voucher, promotion, cart or redemption
 * request type with a discount or result response type. They are static and volatile, so once one
 * thread assigns a descriptor, every thread reads the same instance.
 */
package app.voucher3;

import io.grpc.MethodDescriptor;

public final class ModelExtensions {
    public static volatile MethodDescriptor<VoucherProto.VoucherRequest, VoucherProto.DiscountInfo> voucherRequestExtension;
    public static volatile MethodDescriptor<VoucherProto.VoucherWrapper, VoucherProto.Discount3> voucherWrapperExtension;
    public static volatile MethodDescriptor<VoucherProto.RedeemResult, VoucherProto.DiscountValue> redeemResultExtension;
    public static volatile MethodDescriptor<VoucherProto.PromotionDetail, VoucherProto.DiscountChoice> promotionDetailExtension;
    public static volatile MethodDescriptor<VoucherProto.VoucherInfo, VoucherProto.DiscountValueHolder> voucherInfoExtension;
    public static volatile MethodDescriptor<VoucherProto.Voucher, VoucherProto.EntryListResult> voucherExtension;
    public static volatile MethodDescriptor<VoucherProto.DiscountInfo2, VoucherProto.Redemption> discountRedemptionExtension;
    public static volatile MethodDescriptor<VoucherProto.CartDiscount, VoucherProto.Discount> cartDiscountExtension;
}
