/*
 * Returns a new AppComponent.AProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class AProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.AProduct(component.root);
  }

  public AProvider(AppComponent component) {
    this.component = component;
  }
}
