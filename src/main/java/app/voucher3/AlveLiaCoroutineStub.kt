package app.voucher3

import io.grpc.Channel
import io.grpc.CallOptions
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub

/**
 * A stub for issuing coroutine RPCs to the AlveLia service.
 */
public class AlveLiaCoroutineStub(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<AlveLiaCoroutineStub>(channel, callOptions) {

  override fun build(channel: Channel, callOptions: CallOptions): AlveLiaCoroutineStub =
    AlveLiaCoroutineStub(channel, callOptions)

  /**
   * Executes the GetStatus RPC and returns the response message, suspending until the RPC
   * completes. The method descriptor is created on first use and cached in [AlveLiaGrpc].
   *
   * @param request The request message to send to the server.
   * @param headers Metadata to attach to the request.
   *
   * @return The single response from the server.
   */
  public suspend fun getStatus(request: VoucherProto.VoucherRequest, headers: Metadata): VoucherProto.DiscountInfo {
    // Read the cached descriptor without locking first, so every call after the first one skips
    // the synchronized block.
    var method = ModelExtensions.voucherRequestExtension
    if (method == null) {
      // The lock is the AlveLiaGrpc class object, which every method in this stub shares.
      // First-time setup of different RPCs therefore runs one at a time.
      synchronized(ModelExtensions::class.java) {
        // Re-read under the lock because another thread may have built and stored the descriptor
        // between the unlocked check and entering this block. Without this re-read, two threads
        // could each build one, and the later store would replace the earlier.
        method = ModelExtensions.voucherRequestExtension
        if (method == null) {
          val builder = MethodDescriptor.newBuilder<VoucherProto.VoucherRequest, VoucherProto.DiscountInfo>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          // The service and method names must match the ones the server exposes for this call.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "GetStatus"))
          builder.setSampledToLocalTracing(true)
          // The DEFAULT_INSTANCE types here and on the next line must match the builder's type
          // arguments and this function's request and return types. Changing one without the
          // others breaks that pairing.
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.VoucherRequest.DEFAULT_INSTANCE))
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.DiscountInfo.DEFAULT_INSTANCE))
          method = builder.build()
          // The cache is assigned only after the builder has returned the descriptor, so the field
          // goes straight from null to a finished value.
          ModelExtensions.voucherRequestExtension = method
        }
      }
    }
    // Every RPC on this stub uses the same channel and callOptions; only the request and headers
    // vary per call.
    return io.grpc.kotlin.ClientCalls.unaryRpc(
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
  public suspend fun getPointsSummary(request: VoucherProto.PromotionDetail, headers: Metadata):
      VoucherProto.DiscountChoice {
    // Same lazy, double-checked setup as getStatus, cached in getPointsSummaryMethod. That field
    // must only ever hold this RPC's descriptor.
    var method = ModelExtensions.promotionDetailExtension
    if (method == null) {
      synchronized(ModelExtensions::class.java) {
        method = ModelExtensions.promotionDetailExtension
        if (method == null) {
          val builder = MethodDescriptor.newBuilder<VoucherProto.PromotionDetail, VoucherProto.DiscountChoice>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "GetPointsSummary"))
          builder.setSampledToLocalTracing(true)
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.PromotionDetail.DEFAULT_INSTANCE))
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.DiscountChoice.DEFAULT_INSTANCE))
          method = builder.build()
          ModelExtensions.promotionDetailExtension = method
        }
      }
    }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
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
  public suspend fun getPointMovements(request: VoucherProto.VoucherInfo, headers: Metadata):
      VoucherProto.DiscountValueHolder {
    // Same lazy, double-checked setup as getStatus, cached in getPointMovementsMethod. That field
    // must only ever hold this RPC's descriptor.
    var method = ModelExtensions.voucherInfoExtension
    if (method == null) {
      synchronized(ModelExtensions::class.java) {
        method = ModelExtensions.voucherInfoExtension
        if (method == null) {
          val builder = MethodDescriptor.newBuilder<VoucherProto.VoucherInfo, VoucherProto.DiscountValueHolder>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "GetPointMovements"))
          builder.setSampledToLocalTracing(true)
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.VoucherInfo.DEFAULT_INSTANCE))
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.DiscountValueHolder.DEFAULT_INSTANCE))
          method = builder.build()
          ModelExtensions.voucherInfoExtension = method
        }
      }
    }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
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
  public suspend fun getCompanyCampaignRule(request: VoucherProto.VoucherWrapper, headers: Metadata):
      VoucherProto.Discount3 {
    // Same lazy, double-checked setup as getStatus, cached in getCompanyCampaignRuleMethod. That
    // field must only ever hold this RPC's descriptor.
    var method = ModelExtensions.voucherWrapperExtension
    if (method == null) {
      synchronized(ModelExtensions::class.java) {
        method = ModelExtensions.voucherWrapperExtension
        if (method == null) {
          val builder = MethodDescriptor.newBuilder<VoucherProto.VoucherWrapper, VoucherProto.Discount3>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "GetCompanyCampaignRule"))
          builder.setSampledToLocalTracing(true)
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.VoucherWrapper.DEFAULT_INSTANCE))
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.Discount3.DEFAULT_INSTANCE))
          method = builder.build()
          ModelExtensions.voucherWrapperExtension = method
        }
      }
    }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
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
  public suspend fun getCampaignDescription(request: VoucherProto.RedeemResult, headers: Metadata):
      VoucherProto.DiscountValue {
    // Same lazy, double-checked setup as getStatus, cached in redeemResultExtension. That
    // field must only ever hold this RPC's descriptor.
    var method = ModelExtensions.redeemResultExtension
    if (method == null) {
      synchronized(ModelExtensions::class.java) {
        method = ModelExtensions.redeemResultExtension
        if (method == null) {
          val builder = MethodDescriptor.newBuilder<VoucherProto.RedeemResult, VoucherProto.DiscountValue>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "GetCampaignDescription"))
          builder.setSampledToLocalTracing(true)
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.RedeemResult.defaultInstance))
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.DiscountValue.defaultInstance))
          method = builder.build()
          ModelExtensions.redeemResultExtension = method
        }
      }
    }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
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
  public suspend fun getCoupons(request: VoucherProto.Voucher, headers: Metadata):
      VoucherProto.EntryListResult {
    // Same lazy, double-checked setup as getStatus, cached in getCouponsMethod. That field must
    // only ever hold this RPC's descriptor.
    var method = ModelExtensions.voucherExtension
    if (method == null) {
      synchronized(ModelExtensions::class.java) {
        method = ModelExtensions.voucherExtension
        if (method == null) {
          val builder = MethodDescriptor.newBuilder<VoucherProto.Voucher, VoucherProto.EntryListResult>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "GetCoupons"))
          builder.setSampledToLocalTracing(true)
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.Voucher.DEFAULT_INSTANCE))
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.EntryListResult.DEFAULT_INSTANCE))
          method = builder.build()
          ModelExtensions.voucherExtension = method
        }
      }
    }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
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
  public suspend fun getCouponById(request: VoucherProto.DiscountInfo2, headers: Metadata):
      VoucherProto.Redemption {
    // Same lazy, double-checked setup as getStatus, cached in getCouponByIdMethod. That field must
    // only ever hold this RPC's descriptor.
    var method = ModelExtensions.discountRedemptionExtension
    if (method == null) {
      synchronized(ModelExtensions::class.java) {
        method = ModelExtensions.discountRedemptionExtension
        if (method == null) {
          val builder = MethodDescriptor.newBuilder<VoucherProto.DiscountInfo2, VoucherProto.Redemption>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "GetCouponById"))
          builder.setSampledToLocalTracing(true)
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.DiscountInfo2.DEFAULT_INSTANCE))
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.Redemption.DEFAULT_INSTANCE))
          method = builder.build()
          ModelExtensions.discountRedemptionExtension = method
        }
      }
    }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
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
  public suspend fun applyCoupon(request: VoucherProto.CartDiscount, headers: Metadata):
      VoucherProto.Discount {
    // Same lazy, double-checked setup as getStatus, cached in applyCouponMethod. That field must
    // only ever hold this RPC's descriptor.
    var method = ModelExtensions.cartDiscountExtension
    if (method == null) {
      synchronized(ModelExtensions::class.java) {
        method = ModelExtensions.cartDiscountExtension
        if (method == null) {
          val builder = MethodDescriptor.newBuilder<VoucherProto.CartDiscount, VoucherProto.Discount>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "ApplyCoupon"))
          builder.setSampledToLocalTracing(true)
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.CartDiscount.DEFAULT_INSTANCE))
          builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.Discount.DEFAULT_INSTANCE))
          method = builder.build()
          ModelExtensions.cartDiscountExtension = method
        }
      }
    }
    return io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      method,
      request,
      callOptions,
      headers
    )
  }
}
