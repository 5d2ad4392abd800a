package registry;

import ox.p0_2;

public final class CacheRegistry {

    public static volatile p0_2<TranslationProto.SyncRequest, TranslationProto.SyncResponse> mapping;
}
