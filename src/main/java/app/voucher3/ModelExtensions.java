package app.voucher3;

import ox.p0_2;

/**
 * Every field is volatile, so a value written on one thread is seen by readers on any other thread
 * without locking. Each stays null until assigned.
 */
public final class ModelExtensions {
    public static volatile p0_2<VoucherProto.VoucherRequest, VoucherProto.DiscountInfo> voucherRequestExtension;
    public static volatile p0_2<VoucherProto.VoucherWrapper, VoucherProto.Discount3> voucherWrapperExtension;
    public static volatile p0_2<VoucherProto.RedeemResult, VoucherProto.DiscountValue> redeemResultExtension;
    public static volatile p0_2<VoucherProto.PromotionDetail, VoucherProto.DiscountChoice> promotionDetailExtension;
    public static volatile p0_2<VoucherProto.VoucherInfo, VoucherProto.DiscountResult> voucherInfoExtension;
    public static volatile p0_2<VoucherProto.Voucher, VoucherProto.Discount4> voucherExtension;
    public static volatile p0_2<VoucherProto.DiscountInfo2, VoucherProto.Redemption> discountRedemptionExtension;
    public static volatile p0_2<VoucherProto.CartDiscount, VoucherProto.Discount> cartDiscountExtension;
}
