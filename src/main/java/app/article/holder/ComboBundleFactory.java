package app.article.holder;

import app.prices.PriceManager;
import app.translation.TranslationSource;

import gy.a_2;

/**
 * Provider that builds a new ComboViewHolder.Factory on every get(), resolving both dependency
 * providers per call rather than at construction.
 */
public final class ComboBundleFactory implements a_2 {
    public final a_2<TranslationSource> configProvider;
    public final a_2<PriceManager> settingsProvider;

    public ComboBundleFactory(
            final a_2<TranslationSource> configProvider,
            final a_2<PriceManager> settingsProvider
    ) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        final TranslationSource config = configProvider.get();
        final PriceManager settings = settingsProvider.get();
        return new ComboViewHolder.Factory(config, settings);
    }
}
