/*
 * Returns a new AppComponent.UeProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class UeProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.UeProduct(component.root);
  }

  public UeProvider(AppComponent component) {
    this.component = component;
  }
}
