package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new AProduct built from component.root; nothing is cached.
 */
public final class AProvider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.AProduct(component.root);
  }

  public AProvider(AppComponent component) {
    this.component = component;
  }
}
