package app.voucher3

import android.support.v4.media.d_2
import ox.c_2
import ox.o0_2
import ox.p0_2
import rx.a_2

/**
 * A stub for issuing coroutine RPCs to the AlveLia service.
 */
public class AlveLiaCoroutineStub(
    channel: d_2
  ) : a_2<AlveLiaCoroutineStub>(channel, c_2.DEFAULT) {

  /**
   * Executes the GetStatus RPC and returns the response message, suspending until the RPC
   * completes. The method descriptor is created on first use and cached in [AlveLiaGrpc].
   *
   * @param request The request message to send to the server.
   * @param headers Metadata to attach to the request.
   *
   * @return The single response from the server.
   */
  public suspend fun getStatus(request: VoucherProto.VoucherRequest, headers: o0_2): VoucherProto.DiscountInfo {
    // Read the cached descriptor without locking first, so every call after the first one skips
    // the synchronized block.
    var method = AlveLiaGrpc.getStatusMethod
    if (method == null) {
      // The lock is the AlveLiaGrpc class object, which every method in this stub shares.
      // First-time setup of different RPCs therefore runs one at a time.
      synchronized(AlveLiaGrpc::class.java) {
        // Re-read under the lock because another thread may have built and stored the descriptor
        // between the unlocked check and entering this block. Without this re-read, two threads
        // could each build one, and the later store would replace the earlier.
        method = AlveLiaGrpc.getStatusMethod
        if (method == null) {
          val builder = p0_2.b<VoucherProto.VoucherRequest, VoucherProto.DiscountInfo>()
          builder.c = p0_2.c_2.UNARY
          // The service and method names must match the ones the server exposes for this call.
          builder.d = p0_2.a("metro.alvelia.v1.AlveLia", "GetStatus")
          builder.e = true
          // The DEFAULT_INSTANCE types here and on the next line must match the builder's type
          // arguments and this function's request and return types. Changing one without the
          // others breaks that pairing.
          builder.a = vx.b_2.a_2(VoucherProto.VoucherRequest.DEFAULT_INSTANCE)
          builder.b = vx.b_2.a_2(VoucherProto.DiscountInfo.DEFAULT_INSTANCE)
          method = builder.a()
          // The cache is assigned only after the builder has returned the descriptor, so the field
          // goes straight from null to a finished value.
          AlveLiaGrpc.getStatusMethod = method
        }
      }
    }
    // Every RPC on this stub uses the same channel and callOptions; only the request and headers
    // vary per call.
    return rx.b_2.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * Executes the GetPointsSummary RPC and returns the response message, suspending until the
   * RPC completes. The method descriptor is created on first use and cached in [AlveLiaGrpc].
   *
   * @param request The request message to send to the server.
   * @param headers Metadata to attach to the request.
   *
   * @return The single response from the server.
   */
  public suspend fun getPointsSummary(request: VoucherProto.PromotionDetail, headers: o0_2):
      VoucherProto.DiscountChoice {
    // Same lazy, double-checked setup as getStatus, cached in getPointsSummaryMethod. That field
    // must only ever hold this RPC's descriptor.
    var method = AlveLiaGrpc.getPointsSummaryMethod
    if (method == null) {
      synchronized(AlveLiaGrpc::class.java) {
        method = AlveLiaGrpc.getPointsSummaryMethod
        if (method == null) {
          val builder = p0_2.b<VoucherProto.PromotionDetail, VoucherProto.DiscountChoice>()
          builder.c = p0_2.c_2.UNARY
          builder.d = p0_2.a("metro.alvelia.v1.AlveLia", "GetPointsSummary")
          builder.e = true
          builder.a = vx.b_2.a_2(VoucherProto.PromotionDetail.DEFAULT_INSTANCE)
          builder.b = vx.b_2.a_2(VoucherProto.DiscountChoice.DEFAULT_INSTANCE)
          method = builder.a()
          AlveLiaGrpc.getPointsSummaryMethod = method
        }
      }
    }
    return rx.b_2.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * Executes the GetPointMovements RPC and returns the response message, suspending until the
   * RPC completes. The method descriptor is created on first use and cached in [AlveLiaGrpc].
   *
   * @param request The request message to send to the server.
   * @param headers Metadata to attach to the request.
   *
   * @return The single response from the server.
   */
  public suspend fun getPointMovements(request: VoucherProto.VoucherInfo, headers: o0_2):
      VoucherProto.DiscountResult {
    // Same lazy, double-checked setup as getStatus, cached in getPointMovementsMethod. That field
    // must only ever hold this RPC's descriptor.
    var method = AlveLiaGrpc.getPointMovementsMethod
    if (method == null) {
      synchronized(AlveLiaGrpc::class.java) {
        method = AlveLiaGrpc.getPointMovementsMethod
        if (method == null) {
          val builder = p0_2.b<VoucherProto.VoucherInfo, VoucherProto.DiscountResult>()
          builder.c = p0_2.c_2.UNARY
          builder.d = p0_2.a("metro.alvelia.v1.AlveLia", "GetPointMovements")
          builder.e = true
          builder.a = vx.b_2.a_2(VoucherProto.VoucherInfo.DEFAULT_INSTANCE)
          builder.b = vx.b_2.a_2(VoucherProto.DiscountResult.DEFAULT_INSTANCE)
          method = builder.a()
          AlveLiaGrpc.getPointMovementsMethod = method
        }
      }
    }
    return rx.b_2.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * Executes the GetCompanyCampaignRule RPC and returns the response message, suspending until
   * the RPC completes. The method descriptor is created on first use and cached in
   * [AlveLiaGrpc].
   *
   * @param request The request message to send to the server.
   * @param headers Metadata to attach to the request.
   *
   * @return The single response from the server.
   */
  public suspend fun getCompanyCampaignRule(request: VoucherProto.VoucherWrapper, headers: o0_2):
      VoucherProto.Discount3 {
    // Same lazy, double-checked setup as getStatus, cached in getCompanyCampaignRuleMethod. That
    // field must only ever hold this RPC's descriptor.
    var method = AlveLiaGrpc.getCompanyCampaignRuleMethod
    if (method == null) {
      synchronized(AlveLiaGrpc::class.java) {
        method = AlveLiaGrpc.getCompanyCampaignRuleMethod
        if (method == null) {
          val builder = p0_2.b<VoucherProto.VoucherWrapper, VoucherProto.Discount3>()
          builder.c = p0_2.c_2.UNARY
          builder.d = p0_2.a("metro.alvelia.v1.AlveLia", "GetCompanyCampaignRule")
          builder.e = true
          builder.a = vx.b_2.a_2(VoucherProto.VoucherWrapper.DEFAULT_INSTANCE)
          builder.b = vx.b_2.a_2(VoucherProto.Discount3.DEFAULT_INSTANCE)
          method = builder.a()
          AlveLiaGrpc.getCompanyCampaignRuleMethod = method
        }
      }
    }
    return rx.b_2.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * Executes the GetCampaignDescription RPC and returns the response message, suspending until
   * the RPC completes. The method descriptor is created on first use and cached in
   * [AlveLiaGrpc].
   *
   * @param request The request message to send to the server.
   * @param headers Metadata to attach to the request.
   *
   * @return The single response from the server.
   */
  public suspend fun getCampaignDescription(request: VoucherProto.RedeemResult, headers: o0_2):
      VoucherProto.DiscountValue {
    // Same lazy, double-checked setup as getStatus, cached in getCampaignDescriptionMethod. That
    // field must only ever hold this RPC's descriptor.
    var method = AlveLiaGrpc.getCampaignDescriptionMethod
    if (method == null) {
      synchronized(AlveLiaGrpc::class.java) {
        method = AlveLiaGrpc.getCampaignDescriptionMethod
        if (method == null) {
          val builder = p0_2.b<VoucherProto.RedeemResult, VoucherProto.DiscountValue>()
          builder.c = p0_2.c_2.UNARY
          builder.d = p0_2.a("metro.alvelia.v1.AlveLia", "GetCampaignDescription")
          builder.e = true
          builder.a = vx.b_2.a_2(VoucherProto.RedeemResult.DEFAULT_INSTANCE)
          builder.b = vx.b_2.a_2(VoucherProto.DiscountValue.DEFAULT_INSTANCE)
          method = builder.a()
          AlveLiaGrpc.getCampaignDescriptionMethod = method
        }
      }
    }
    return rx.b_2.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * Executes the GetCoupons RPC and returns the response message, suspending until the RPC
   * completes. The method descriptor is created on first use and cached in [AlveLiaGrpc].
   *
   * @param request The request message to send to the server.
   * @param headers Metadata to attach to the request.
   *
   * @return The single response from the server.
   */
  public suspend fun getCoupons(request: VoucherProto.Voucher, headers: o0_2):
      VoucherProto.Discount4 {
    // Same lazy, double-checked setup as getStatus, cached in getCouponsMethod. That field must
    // only ever hold this RPC's descriptor.
    var method = AlveLiaGrpc.getCouponsMethod
    if (method == null) {
      synchronized(AlveLiaGrpc::class.java) {
        method = AlveLiaGrpc.getCouponsMethod
        if (method == null) {
          val builder = p0_2.b<VoucherProto.Voucher, VoucherProto.Discount4>()
          builder.c = p0_2.c_2.UNARY
          builder.d = p0_2.a("metro.alvelia.v1.AlveLia", "GetCoupons")
          builder.e = true
          builder.a = vx.b_2.a_2(VoucherProto.Voucher.DEFAULT_INSTANCE)
          builder.b = vx.b_2.a_2(VoucherProto.Discount4.DEFAULT_INSTANCE)
          method = builder.a()
          AlveLiaGrpc.getCouponsMethod = method
        }
      }
    }
    return rx.b_2.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * Executes the GetCouponById RPC and returns the response message, suspending until the RPC
   * completes. The method descriptor is created on first use and cached in [AlveLiaGrpc].
   *
   * @param request The request message to send to the server.
   * @param headers Metadata to attach to the request.
   *
   * @return The single response from the server.
   */
  public suspend fun getCouponById(request: VoucherProto.DiscountInfo2, headers: o0_2):
      VoucherProto.Redemption {
    // Same lazy, double-checked setup as getStatus, cached in getCouponByIdMethod. That field must
    // only ever hold this RPC's descriptor.
    var method = AlveLiaGrpc.getCouponByIdMethod
    if (method == null) {
      synchronized(AlveLiaGrpc::class.java) {
        method = AlveLiaGrpc.getCouponByIdMethod
        if (method == null) {
          val builder = p0_2.b<VoucherProto.DiscountInfo2, VoucherProto.Redemption>()
          builder.c = p0_2.c_2.UNARY
          builder.d = p0_2.a("metro.alvelia.v1.AlveLia", "GetCouponById")
          builder.e = true
          builder.a = vx.b_2.a_2(VoucherProto.DiscountInfo2.DEFAULT_INSTANCE)
          builder.b = vx.b_2.a_2(VoucherProto.Redemption.DEFAULT_INSTANCE)
          method = builder.a()
          AlveLiaGrpc.getCouponByIdMethod = method
        }
      }
    }
    return rx.b_2.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }

  /**
   * Executes the ApplyCoupon RPC and returns the response message, suspending until the RPC
   * completes. The method descriptor is created on first use and cached in [AlveLiaGrpc].
   *
   * @param request The request message to send to the server.
   * @param headers Metadata to attach to the request.
   *
   * @return The single response from the server.
   */
  public suspend fun applyCoupon(request: VoucherProto.CartDiscount, headers: o0_2):
      VoucherProto.Discount {
    // Same lazy, double-checked setup as getStatus, cached in applyCouponMethod. That field must
    // only ever hold this RPC's descriptor.
    var method = AlveLiaGrpc.applyCouponMethod
    if (method == null) {
      synchronized(AlveLiaGrpc::class.java) {
        method = AlveLiaGrpc.applyCouponMethod
        if (method == null) {
          val builder = p0_2.b<VoucherProto.CartDiscount, VoucherProto.Discount>()
          builder.c = p0_2.c_2.UNARY
          builder.d = p0_2.a("metro.alvelia.v1.AlveLia", "ApplyCoupon")
          builder.e = true
          builder.a = vx.b_2.a_2(VoucherProto.CartDiscount.DEFAULT_INSTANCE)
          builder.b = vx.b_2.a_2(VoucherProto.Discount.DEFAULT_INSTANCE)
          method = builder.a()
          AlveLiaGrpc.applyCouponMethod = method
        }
      }
    }
    return rx.b_2.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }
}
