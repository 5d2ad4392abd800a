/*
 * Each get pulls a TranslationSource from the wrapped provider, then constructs a new
 * CategoryHorizontalViewHolder.CategoryHorizontalFactory with it. Every factory gets whatever
 * source the provider returns at that moment.
 */
package app.category.viewholder;

import app.translation.TranslationSource;
import javax.inject.Provider;

public final class CategoryHorizontalFactoryProvider implements Provider {
    public final Provider<TranslationSource> provider;

    public CategoryHorizontalFactoryProvider(Provider<TranslationSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        TranslationSource source = provider.get();
        return new CategoryHorizontalViewHolder.CategoryHorizontalFactory(source);
    }
}
