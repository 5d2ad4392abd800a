/*
 * Returns a new AppComponent.YeProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class YeProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.YeProduct(component.root);
  }

  public YeProvider(AppComponent component) {
    this.component = component;
  }
}
