package app.injection;

import app.repository2.AppRepository;
import app.translation.TranslationSource;
import javax.inject.Provider;

/**
 * Each get() call fetches the repository and the translation source, then builds a fresh
 * InvoiceViewHolder.Factory from them. Nothing is cached here.
 */
public final class ModelProvider implements Provider {
    public final Provider<AppRepository> dataProvider;
    public final Provider<TranslationSource> stateProvider;

    public ModelProvider(Provider<AppRepository> provider, Provider<TranslationSource> provider2) {
        this.dataProvider = provider;
        this.stateProvider = provider2;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        AppRepository dataProvider = this.dataProvider.get();

        TranslationSource darkModeProvider = this.stateProvider.get();

        // The argument order must match the Factory constructor: repository first, translation
        // source second.
        return new InvoiceViewHolder.Factory(dataProvider, darkModeProvider);
    }
}
