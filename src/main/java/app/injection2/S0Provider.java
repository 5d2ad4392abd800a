/*
 * Returns a new AppComponent.S0Product on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class S0Provider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.S0Product(component.root);
  }

  public S0Provider(AppComponent component) {
    this.component = component;
  }
}
