/*
 * Returns a new AppComponent.EgProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class EgProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.EgProduct(component.root);
  }

  public EgProvider(AppComponent component) {
    this.component = component;
  }
}
