/*
 * Returns a new AppComponent.AaProduct on each get(), built from the parent X9Component's root and
 * subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedAaProvider implements Provider<Object> {

  public final AppComponent.X9Component parent;

  @Override
  public final Object get() {
    return new AppComponent.AaProduct(parent.root, parent.subcomponent);
  }

  public ParentedAaProvider(AppComponent.X9Component parent) {
    this.parent = parent;
  }
}
