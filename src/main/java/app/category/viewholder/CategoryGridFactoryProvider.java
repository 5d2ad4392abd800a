/*
 * Builds a new CategoryGridViewHolder.Factory on every get, first resolving a TranslationSource
 * from the wrapped provider and handing it to the factory.
 */
package app.category.viewholder;

import app.translation.TranslationSource;
import javax.inject.Provider;

public final class CategoryGridFactoryProvider implements Provider {
    public final Provider<TranslationSource> provider;

    public CategoryGridFactoryProvider(Provider<TranslationSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        TranslationSource source = provider.get();
        return new CategoryGridViewHolder.Factory(source);
    }
}
