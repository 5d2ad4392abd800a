/*
 * Builds a new TokenData by seeding a builder from a base message and then merging an update into
 * it.
 */
package app.business;

import app.identity.grpc.TokenProto;

public final class MessageMerger {
    public static TokenProto.TokenData mergeMessages(TokenProto.TokenData tokenData, TokenProto.TokenData update) {
        TokenProto.TokenData.TokenDataBuilder builder = TokenProto.TokenData.newBuilder(tokenData);
        builder.mergeData(update);
        return builder.build();
    }
}
