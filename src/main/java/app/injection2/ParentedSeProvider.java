/*
 * Returns a new AppComponent.SeProduct on each get(), built from the parent X9Component's root and
 * subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedSeProvider implements Provider<Object> {

  public final AppComponent.X9Component parent;

  @Override
  public final Object get() {
    return new AppComponent.SeProduct(parent.root, parent.subcomponent);
  }

  public ParentedSeProvider(AppComponent.X9Component parent) {
    this.parent = parent;
  }
}
