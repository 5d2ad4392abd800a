/*
 * Supplies a new BannerViewHolder.Factory on each get call, and InstanceHolder keeps one shared
 * provider instance.
 */
package app.banner3;

import javax.inject.Provider;

public final class ParserProvider implements Provider {

    @Override
    public Object get() {
        return new BannerViewHolder.Factory();
    }

    public static final class InstanceHolder {
        public static final ParserProvider INSTANCE = new ParserProvider();
    }
}
