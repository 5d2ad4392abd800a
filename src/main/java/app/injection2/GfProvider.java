/*
 * Returns a new AppComponent.GfProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class GfProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.GfProduct(component.root);
  }

  public GfProvider(AppComponent component) {
    this.component = component;
  }
}
