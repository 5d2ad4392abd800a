/*
 * Returns a new AppComponent.K6Product on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class K6Provider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.K6Product(component.root);
  }

  public K6Provider(AppComponent component) {
    this.component = component;
  }
}
