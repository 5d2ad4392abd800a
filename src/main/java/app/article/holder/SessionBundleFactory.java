package app.article.holder;

import app.prices.PriceManager;
import app.translation.TranslationSource;

import javax.inject.Provider;

/**
 * Provider that builds a new viewholders.ArticleViewHolderV2.Factory on every get(), resolving both dependency
 * providers per call rather than at construction.
 */
public final class SessionBundleFactory implements Provider {
    public final Provider<TranslationSource> configProvider;
    public final Provider<PriceManager> settingsProvider;

    public SessionBundleFactory(
            final Provider<TranslationSource> configProvider,
            final Provider<PriceManager> settingsProvider
    ) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        final TranslationSource config = configProvider.get();
        final PriceManager settings = settingsProvider.get();
        return new viewholders.ArticleViewHolderV2.Factory(config, settings);
    }
}
