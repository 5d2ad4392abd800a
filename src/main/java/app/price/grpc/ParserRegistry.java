/*
 * Holds one shared gRPC method descriptor mapping ArticleRequest to ApiResponse, volatile so
 * writes are visible across threads.
 */
package app.price.grpc;

import io.grpc.MethodDescriptor;

public final class ParserRegistry {
    public static volatile MethodDescriptor<DiscountProto.ArticleRequest,
            DiscountProto.ApiResponse> parser;
}
