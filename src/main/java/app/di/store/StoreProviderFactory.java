package app.di.store;

import app.repository2.AppRepository;
import app.translation.TranslationSource;
import gy.a_2;

public final class StoreProviderFactory implements a_2 {

  public final a_2<TranslationSource> configSupplier;
  public final a_2<AppRepository> storeSupplier;

  @Override
  public final Object get() {
    // The config supplier is always called before the store supplier, and every get() builds a new
    // MergedStore.
    TranslationSource config = configSupplier.get();
    AppRepository store = storeSupplier.get();
    return new Stores.MergedStore(config, store);
  }

  public StoreProviderFactory(
      a_2<TranslationSource> configSupplier, a_2<AppRepository> storeSupplier) {
    this.configSupplier = configSupplier;
    this.storeSupplier = storeSupplier;
  }
}
