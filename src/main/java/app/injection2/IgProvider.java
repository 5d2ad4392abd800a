/*
 * Returns a new AppComponent.IgProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class IgProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.IgProduct(component.root);
  }

  public IgProvider(AppComponent component) {
    this.component = component;
  }
}
