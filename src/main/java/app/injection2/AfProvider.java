/*
 * Returns a new AppComponent.AfProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class AfProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.AfProduct(component.root);
  }

  public AfProvider(AppComponent component) {
    this.component = component;
  }
}
