/*
 * Returns a new AppComponent.WeProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class WeProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.WeProduct(component.root);
  }

  public WeProvider(AppComponent component) {
    this.component = component;
  }
}
