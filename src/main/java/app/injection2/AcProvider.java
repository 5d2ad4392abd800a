package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new AcProduct built from component.root; nothing is cached.
 */
public final class AcProvider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.AcProduct(component.root);
  }

  public AcProvider(AppComponent component) {
    this.component = component;
  }
}
