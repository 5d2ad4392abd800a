package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new AfProduct built from component.root; nothing is cached.
 */
public final class AfProvider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.AfProduct(component.root);
  }

  public AfProvider(AppComponent component) {
    this.component = component;
  }
}
