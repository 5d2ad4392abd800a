/*
 * Returns a new AppComponent.AcProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class AcProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.AcProduct(component.root);
  }

  public AcProvider(AppComponent component) {
    this.component = component;
  }
}
