/*
 * Provider that builds a new ArticleViewHolder.ArticleViewHolderFactory on every get(), pulling
 * all five dependencies from their providers at that moment. Four providers come from the
 * constructor, while the FeatureFlag provider is fixed to
 * HelperFactory.HelperFactoryHolder.INSTANCE.
 */
package app.article.holder;

import app.flags.FeatureFlag;
import app.injection2.HelperFactory;
import app.prices.PriceManager;
import app.repository2.AppRepository;
import app.subscription.UserRepository;
import app.translation.TranslationSource;

import javax.inject.Provider;

public final class ScreenBundleFactory implements Provider {
    public final Provider<FeatureFlag> resourceProvider;
    public final Provider<AppRepository> sourceProvider;
    public final Provider<UserRepository> mapperProvider;
    public final Provider<TranslationSource> configProvider;
    public final Provider<PriceManager> settingsProvider;

    /**
     * The parameters are raw Provider types stored into typed fields without a check, so a
     * provider of the wrong type only fails when get() assigns its result.
     */
    public ScreenBundleFactory(
            final Provider sourceProvider,
            final Provider mapperProvider,
            final Provider configProvider,
            final Provider settingsProvider
    ) {
        resourceProvider = HelperFactory.HelperFactoryHolder.INSTANCE;
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        final AppRepository s = sourceProvider.get();
        final UserRepository m = mapperProvider.get();
        final TranslationSource c = configProvider.get();
        final PriceManager p = settingsProvider.get();
        // The factory receives source, mapper, config, settings and flag in that order, which
        // differs from the order the fields are declared.
        final FeatureFlag r = resourceProvider.get();
        return new ArticleViewHolder.ArticleViewHolderFactory(s, m, c, p, r);
    }
}
