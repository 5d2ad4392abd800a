/*
 * Returns a new AppComponent.YfProduct on each get(), built from the parent XfComponent's root and
 * subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedYfProvider implements Provider<Object> {

  public final AppComponent.XfComponent parent;

  @Override
  public final Object get() {
    return new AppComponent.YfProduct(parent.root, parent.subcomponent);
  }

  public ParentedYfProvider(AppComponent.XfComponent parent) {
    this.parent = parent;
  }
}
