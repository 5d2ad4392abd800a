/*
 * Returns a new AppComponent.MgProduct on each get(), built from the parent JgComponent's root and
 * subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedMgProvider implements Provider<Object> {

  public final AppComponent.JgComponent parent;

  @Override
  public final Object get() {
    return new AppComponent.MgProduct(parent.root, parent.subcomponent);
  }

  public ParentedMgProvider(AppComponent.JgComponent parent) {
    this.parent = parent;
  }
}
