/*
 * Returns a new AppComponent.K1Product on each get(), built from the parent D1Component's root and
 * subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedK1Provider implements Provider<Object> {

  public final AppComponent.D1Component parent;

  @Override
  public final Object get() {
    return new AppComponent.K1Product(parent.root, parent.subcomponent);
  }

  public ParentedK1Provider(AppComponent.D1Component parent) {
    this.parent = parent;
  }
}
