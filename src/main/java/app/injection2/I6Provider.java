/*
 * Returns a new AppComponent.I6Product on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class I6Provider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.I6Product(component.root);
  }

  public I6Provider(AppComponent component) {
    this.component = component;
  }
}
