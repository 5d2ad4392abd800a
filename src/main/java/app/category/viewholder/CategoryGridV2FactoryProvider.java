/*
 * Each get resolves a TranslationSource from the wrapped provider and passes it to a newly built
 * CategoryGridViewHolderV2.Factory. No factory is reused between calls.
 */
package app.category.viewholder;

import app.translation.TranslationSource;
import javax.inject.Provider;

public final class CategoryGridV2FactoryProvider implements Provider {
    public final Provider<TranslationSource> provider;

    public CategoryGridV2FactoryProvider(Provider<TranslationSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        TranslationSource source = provider.get();
        return new CategoryGridViewHolderV2.Factory(source);
    }
}
