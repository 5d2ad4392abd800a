/*
 * Returns a new AppComponent.UfProduct on each get(), built from the parent TfComponent's root and
 * subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedUfProvider implements Provider<Object> {

  public final AppComponent.TfComponent parent;

  @Override
  public final Object get() {
    return new AppComponent.UfProduct(parent.root, parent.subcomponent);
  }

  public ParentedUfProvider(AppComponent.TfComponent parent) {
    this.parent = parent;
  }
}
