/*
 * Returns a new AppComponent.CbProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class CbProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.CbProduct(component.root);
  }

  public CbProvider(AppComponent component) {
    this.component = component;
  }
}
