/*
 * Returns a new AppComponent.C2Product on each get(), built from the parent ParentComponent's root
 * and subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedC2Provider implements Provider<Object> {

  public final AppComponent.ParentComponent parent;

  @Override
  public final Object get() {
    return new AppComponent.C2Product(parent.root, parent.subcomponent);
  }

  public ParentedC2Provider(AppComponent.ParentComponent parent) {
    this.parent = parent;
  }
}
