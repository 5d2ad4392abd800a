/*
 * Returns a new AppComponent.Q0Product on each get(), built from the parent Z0Component's root and
 * subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedQ0Provider implements Provider<Object> {

  public final AppComponent.Z0Component parent;

  @Override
  public final Object get() {
    return new AppComponent.Q0Product(parent.root, parent.subcomponent);
  }

  public ParentedQ0Provider(AppComponent.Z0Component parent) {
    this.parent = parent;
  }
}
