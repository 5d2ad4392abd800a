/*
 * Returns a new AppComponent.O8Product on each get(), built from the parent X9Component's root and
 * subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedO8Provider implements Provider<Object> {

  public final AppComponent.X9Component parent;

  @Override
  public final Object get() {
    return new AppComponent.O8Product(parent.root, parent.subcomponent);
  }

  public ParentedO8Provider(AppComponent.X9Component parent) {
    this.parent = parent;
  }
}
