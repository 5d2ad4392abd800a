package app.injection2;

import app.flags.FeatureFlag;
import javax.inject.Provider;

/**
 * Provides the feature flag that the default article card reads (written from its caller,
 * app.article.holder.ScreenBundleFactory: the class was missing).
 */
public final class HelperFactory implements Provider<FeatureFlag> {

    @Override
    public FeatureFlag get() {
        return new FeatureFlag();
    }

    public static final class HelperFactoryHolder {
        public static final HelperFactory INSTANCE = new HelperFactory();
    }
}
