/*
 * Returns a new AppComponent.SaProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class SaProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.SaProduct(component.root);
  }

  public SaProvider(AppComponent component) {
    this.component = component;
  }
}
