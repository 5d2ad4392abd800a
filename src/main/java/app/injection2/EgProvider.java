package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new EgProduct built from component.root; nothing is cached.
 */
public final class EgProvider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.EgProduct(component.root);
  }

  public EgProvider(AppComponent component) {
    this.component = component;
  }
}
