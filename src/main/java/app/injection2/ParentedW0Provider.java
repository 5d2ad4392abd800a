/*
 * Returns a new AppComponent.W0Product on each get(), built from the parent V0Component's root and
 * subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedW0Provider implements Provider<Object> {

  public final AppComponent.V0Component parent;

  @Override
  public final Object get() {
    return new AppComponent.W0Product(parent.root, parent.subcomponent);
  }

  public ParentedW0Provider(AppComponent.V0Component parent) {
    this.parent = parent;
  }
}
