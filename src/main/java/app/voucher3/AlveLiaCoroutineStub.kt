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

//P07   /**
//P07    * Executes the GetStatus RPC and returns the response message, suspending until the RPC
//P07    * completes. The method descriptor is created on first use and cached in [AlveLiaGrpc].
//P07    *
//P07    * @param request The request message to send to the server.
//P07    * @param headers Metadata to attach to the request.
//P07    *
//P07    * @return The single response from the server.
//P07    */
//P07   public suspend fun getStatus(request: VoucherProto.VoucherRequest, headers: Metadata): VoucherProto.DiscountInfo {
//P07     // Read the cached descriptor without locking first, so every call after the first one skips
//P07     // the synchronized block.
//P07     var method = AlveLiaGrpc.getStatusMethod
//P07     if (method == null) {
//P07       // The lock is the AlveLiaGrpc class object, which every method in this stub shares.
//P07       // First-time setup of different RPCs therefore runs one at a time.
//P07       synchronized(AlveLiaGrpc::class.java) {
//P07         // Re-read under the lock because another thread may have built and stored the descriptor
//P07         // between the unlocked check and entering this block. Without this re-read, two threads
//P07         // could each build one, and the later store would replace the earlier.
//P07         method = AlveLiaGrpc.getStatusMethod
//P07         if (method == null) {
//P07           val builder = MethodDescriptor.newBuilder<VoucherProto.VoucherRequest, VoucherProto.DiscountInfo>()
//P07           builder.setType(MethodDescriptor.MethodType.UNARY)
//P07           // The service and method names must match the ones the server exposes for this call.
//P07           builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "GetStatus"))
//P07           builder.setSampledToLocalTracing(true)
//P07           // The DEFAULT_INSTANCE types here and on the next line must match the builder's type
//P07           // arguments and this function's request and return types. Changing one without the
//P07           // others breaks that pairing.
//P07           builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.VoucherRequest.DEFAULT_INSTANCE))
//P07           builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.DiscountInfo.DEFAULT_INSTANCE))
//P07           method = builder.build()
//P07           // The cache is assigned only after the builder has returned the descriptor, so the field
//P07           // goes straight from null to a finished value.
//P07           AlveLiaGrpc.getStatusMethod = method
//P07         }
//P07       }
//P07     }
//P07     // Every RPC on this stub uses the same channel and callOptions; only the request and headers
//P07     // vary per call.
//P07     return io.grpc.kotlin.ClientCalls.unaryRpc(
//P07       channel,
//P07       method,
//P07       request,
//P07       callOptions,
//P07       headers
//P07     )
//P07   }

  /**
   * Executes the GetPointsSummary RPC and returns the response message, suspending until the
   * RPC completes. The method descriptor is created on first use and cached in [AlveLiaGrpc].
   *
   * @param request The request message to send to the server.
   * @param headers Metadata to attach to the request.
   *
   * @return The single response from the server.
   */
  public suspend fun getPointsSummary(request: VoucherProto.VoucherInfo, headers: Metadata):
      VoucherProto.DiscountChoice {
    // Same lazy, double-checked setup as getStatus, cached in getPointsSummaryMethod. That field
    // must only ever hold this RPC's descriptor.
    var method = ModelExtensions.promotionDetailExtension
    if (method == null) {
      synchronized(ModelExtensions::class.java) {
        method = ModelExtensions.promotionDetailExtension
        if (method == null) {
          val builder = MethodDescriptor.newBuilder<VoucherProto.VoucherInfo, VoucherProto.DiscountChoice>()
          builder.setType(MethodDescriptor.MethodType.UNARY)
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "GetPointsSummary"))
          builder.setSampledToLocalTracing(true)
          builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.VoucherInfo.DEFAULT_INSTANCE))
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
//P07    * Executes the GetCompanyCampaignRule RPC and returns the response message, suspending until
//P07    * the RPC completes. The method descriptor is created on first use and cached in
//P07    * [AlveLiaGrpc].
//P07    *
//P07    * @param request The request message to send to the server.
//P07    * @param headers Metadata to attach to the request.
//P07    *
//P07    * @return The single response from the server.
//P07    */
//P07   public suspend fun getCompanyCampaignRule(request: VoucherProto.VoucherWrapper, headers: Metadata):
//P07       VoucherProto.Discount3 {
//P07     // Same lazy, double-checked setup as getStatus, cached in getCompanyCampaignRuleMethod. That
//P07     // field must only ever hold this RPC's descriptor.
//P07     var method = AlveLiaGrpc.getCompanyCampaignRuleMethod
//P07     if (method == null) {
//P07       synchronized(AlveLiaGrpc::class.java) {
//P07         method = AlveLiaGrpc.getCompanyCampaignRuleMethod
//P07         if (method == null) {
//P07           val builder = MethodDescriptor.newBuilder<VoucherProto.VoucherWrapper, VoucherProto.Discount3>()
//P07           builder.setType(MethodDescriptor.MethodType.UNARY)
//P07           builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "GetCompanyCampaignRule"))
//P07           builder.setSampledToLocalTracing(true)
//P07           builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.VoucherWrapper.DEFAULT_INSTANCE))
//P07           builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.Discount3.DEFAULT_INSTANCE))
//P07           method = builder.build()
//P07           AlveLiaGrpc.getCompanyCampaignRuleMethod = method
//P07         }
//P07       }
//P07     }
//P07     return io.grpc.kotlin.ClientCalls.unaryRpc(
//P07       channel,
//P07       method,
//P07       request,
//P07       callOptions,
//P07       headers
//P07     )
//P07   }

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

//P07   /**
//P07    * Executes the GetCoupons RPC and returns the response message, suspending until the RPC
//P07    * completes. The method descriptor is created on first use and cached in [AlveLiaGrpc].
//P07    *
//P07    * @param request The request message to send to the server.
//P07    * @param headers Metadata to attach to the request.
//P07    *
//P07    * @return The single response from the server.
//P07    */
//P07   public suspend fun getCoupons(request: VoucherProto.Voucher, headers: Metadata):
//P07       VoucherProto.Discount4 {
//P07     // Same lazy, double-checked setup as getStatus, cached in getCouponsMethod. That field must
//P07     // only ever hold this RPC's descriptor.
//P07     var method = AlveLiaGrpc.getCouponsMethod
//P07     if (method == null) {
//P07       synchronized(AlveLiaGrpc::class.java) {
//P07         method = AlveLiaGrpc.getCouponsMethod
//P07         if (method == null) {
//P07           val builder = MethodDescriptor.newBuilder<VoucherProto.Voucher, VoucherProto.Discount4>()
//P07           builder.setType(MethodDescriptor.MethodType.UNARY)
//P07           builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "GetCoupons"))
//P07           builder.setSampledToLocalTracing(true)
//P07           builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.Voucher.DEFAULT_INSTANCE))
//P07           builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.Discount4.DEFAULT_INSTANCE))
//P07           method = builder.build()
//P07           AlveLiaGrpc.getCouponsMethod = method
//P07         }
//P07       }
//P07     }
//P07     return io.grpc.kotlin.ClientCalls.unaryRpc(
//P07       channel,
//P07       method,
//P07       request,
//P07       callOptions,
//P07       headers
//P07     )
//P07   }

//P07   /**
//P07    * Executes the GetCouponById RPC and returns the response message, suspending until the RPC
//P07    * completes. The method descriptor is created on first use and cached in [AlveLiaGrpc].
//P07    *
//P07    * @param request The request message to send to the server.
//P07    * @param headers Metadata to attach to the request.
//P07    *
//P07    * @return The single response from the server.
//P07    */
//P07   public suspend fun getCouponById(request: VoucherProto.DiscountInfo2, headers: Metadata):
//P07       VoucherProto.Redemption {
//P07     // Same lazy, double-checked setup as getStatus, cached in getCouponByIdMethod. That field must
//P07     // only ever hold this RPC's descriptor.
//P07     var method = AlveLiaGrpc.getCouponByIdMethod
//P07     if (method == null) {
//P07       synchronized(AlveLiaGrpc::class.java) {
//P07         method = AlveLiaGrpc.getCouponByIdMethod
//P07         if (method == null) {
//P07           val builder = MethodDescriptor.newBuilder<VoucherProto.DiscountInfo2, VoucherProto.Redemption>()
//P07           builder.setType(MethodDescriptor.MethodType.UNARY)
//P07           builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "GetCouponById"))
//P07           builder.setSampledToLocalTracing(true)
//P07           builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.DiscountInfo2.DEFAULT_INSTANCE))
//P07           builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.Redemption.DEFAULT_INSTANCE))
//P07           method = builder.build()
//P07           AlveLiaGrpc.getCouponByIdMethod = method
//P07         }
//P07       }
//P07     }
//P07     return io.grpc.kotlin.ClientCalls.unaryRpc(
//P07       channel,
//P07       method,
//P07       request,
//P07       callOptions,
//P07       headers
//P07     )
//P07   }

//P07   /**
//P07    * Executes the ApplyCoupon RPC and returns the response message, suspending until the RPC
//P07    * completes. The method descriptor is created on first use and cached in [AlveLiaGrpc].
//P07    *
//P07    * @param request The request message to send to the server.
//P07    * @param headers Metadata to attach to the request.
//P07    *
//P07    * @return The single response from the server.
//P07    */
//P07   public suspend fun applyCoupon(request: VoucherProto.CartDiscount, headers: Metadata):
//P07       VoucherProto.Discount {
//P07     // Same lazy, double-checked setup as getStatus, cached in applyCouponMethod. That field must
//P07     // only ever hold this RPC's descriptor.
//P07     var method = AlveLiaGrpc.applyCouponMethod
//P07     if (method == null) {
//P07       synchronized(AlveLiaGrpc::class.java) {
//P07         method = AlveLiaGrpc.applyCouponMethod
//P07         if (method == null) {
//P07           val builder = MethodDescriptor.newBuilder<VoucherProto.CartDiscount, VoucherProto.Discount>()
//P07           builder.setType(MethodDescriptor.MethodType.UNARY)
//P07           builder.setFullMethodName(MethodDescriptor.generateFullMethodName("metro.alvelia.v1.AlveLia", "ApplyCoupon"))
//P07           builder.setSampledToLocalTracing(true)
//P07           builder.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.CartDiscount.DEFAULT_INSTANCE))
//P07           builder.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(VoucherProto.Discount.DEFAULT_INSTANCE))
//P07           method = builder.build()
//P07           AlveLiaGrpc.applyCouponMethod = method
//P07         }
//P07       }
//P07     }
//P07     return io.grpc.kotlin.ClientCalls.unaryRpc(
//P07       channel,
//P07       method,
//P07       request,
//P07       callOptions,
//P07       headers
//P07     )
//P07   }
}
