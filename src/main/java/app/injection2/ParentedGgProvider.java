/*
 * Returns a new AppComponent.GgProduct on each get(), built from the parent FgComponent's root and
 * subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedGgProvider implements Provider<Object> {

  public final AppComponent.FgComponent parent;

  @Override
  public final Object get() {
    return new AppComponent.GgProduct(parent.root, parent.subcomponent);
  }

  public ParentedGgProvider(AppComponent.FgComponent parent) {
    this.parent = parent;
  }
}
