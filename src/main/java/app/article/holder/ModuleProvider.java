/*
 * Provider that returns a new ArticleViewHolderV5.Factory on each get(), with Holder.INSTANCE as
 * one shared provider.
 */
package app.article.holder;

import javax.inject.Provider;

public final class ModuleProvider implements Provider {
    public static final class Holder {
        public static final ModuleProvider INSTANCE = new ModuleProvider();
    }

    @Override
    public Object get() {
        return new ArticleViewHolderV5.Factory();
    }
}
