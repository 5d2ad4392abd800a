/*
 * Builds a VirtualMakroArticleViewHolder.Factory on each get() call from a TranslationSource and
 * an AppRepository, each taken from its own provider at call time, so nothing is cached here and
 * every call yields a new factory.
 */
package app.di.store;

import app.repository2.AppRepository;
import app.translation.TranslationSource;
import javax.inject.Provider;

public final class StoreProviderFactory implements Provider {

  public final Provider<TranslationSource> configSupplier;
  public final Provider<AppRepository> storeSupplier;

  @Override
  public final Object get() {
    TranslationSource config = configSupplier.get();
    AppRepository store = storeSupplier.get();
    return new VirtualMakroArticleViewHolder.Factory(config, store);
  }

  public StoreProviderFactory(
      Provider<TranslationSource> configSupplier, Provider<AppRepository> storeSupplier) {
    this.configSupplier = configSupplier;
    this.storeSupplier = storeSupplier;
  }
}
