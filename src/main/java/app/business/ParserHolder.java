package app.business;

import ox.p0_2;

/**
 * Volatile, so a parser stored here by one thread is seen by every other thread.
 */
public final class ParserHolder {
    public static volatile p0_2<BusinessProto.BusinessRequest, BusinessProto.BusinessResponse> cacheParser;
    public static volatile p0_2<BusinessProto.SearchRequest, BusinessProto.TokenResponse> entryParser;
    public static volatile p0_2<BusinessProto.LocatedRequest, BusinessProto.PageResponse> pageParser;
}
