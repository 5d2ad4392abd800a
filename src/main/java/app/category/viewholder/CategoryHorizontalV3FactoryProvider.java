/*
 * On each get, a TranslationSource is taken from the wrapped provider and a fresh
 * CategoryHorizontalViewHolderV3.V3ViewHolderFactory is built around it. Nothing is kept between
 * calls apart from the provider.
 */
package app.category.viewholder;

import app.translation.TranslationSource;
import javax.inject.Provider;

public final class CategoryHorizontalV3FactoryProvider implements Provider {
    public final Provider<TranslationSource> provider;

    public CategoryHorizontalV3FactoryProvider(Provider<TranslationSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        TranslationSource source = provider.get();
        return new CategoryHorizontalViewHolderV3.V3ViewHolderFactory(source);
    }
}
