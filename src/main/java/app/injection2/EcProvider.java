/*
 * Returns a new AppComponent.EcProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class EcProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.EcProduct(component.root);
  }

  public EcProvider(AppComponent component) {
    this.component = component;
  }
}
