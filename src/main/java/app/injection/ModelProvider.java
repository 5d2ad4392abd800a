package app.injection;

import app.repository2.AppRepository;
import app.translation.TranslationSource;
import gy.a_2;

/**
 * Each get() call fetches the repository and the translation source, then builds a fresh
 * InvoiceViewHolder.Factory from them. Nothing is cached here.
 */
public final class ModelProvider implements a_2 {
    public final a_2<AppRepository> dataProvider;
    public final a_2<TranslationSource> stateProvider;

    public ModelProvider(a_2<AppRepository> provider, a_2<TranslationSource> provider2) {
        this.dataProvider = provider;
        this.stateProvider = provider2;
    }

    @Override // gy.a_2
    public final Object get() {
        a_2<AppRepository> provider = this.dataProvider;
        AppRepository dataProvider = provider.get();

        a_2<TranslationSource> darkProvider = this.stateProvider;
        TranslationSource darkModeProvider = darkProvider.get();

        // The argument order must match the Factory constructor: repository first, translation
        // source second.
        Object viewModelFactoryFactory = new InvoiceViewHolder.Factory(dataProvider, darkModeProvider);
        return viewModelFactoryFactory;
    }
}
