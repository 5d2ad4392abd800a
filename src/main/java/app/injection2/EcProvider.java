package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new EcProduct built from component.root; nothing is cached.
 */
public final class EcProvider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.EcProduct(component.root);
  }

  public EcProvider(AppComponent component) {
    this.component = component;
  }
}
