/*
 * Returns a new AppComponent.E3Product on each get(), built from the parent ParentComponent's root
 * and subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedE3Provider implements Provider<Object> {

  public final AppComponent.ParentComponent parent;

  @Override
  public final Object get() {
    return new AppComponent.E3Product(parent.root, parent.subcomponent);
  }

  public ParentedE3Provider(AppComponent.ParentComponent parent) {
    this.parent = parent;
  }
}
