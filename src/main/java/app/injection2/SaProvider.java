package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new SaProduct built from component.root; nothing is cached.
 */
public final class SaProvider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.SaProduct(component.root);
  }

  public SaProvider(AppComponent component) {
    this.component = component;
  }
}
