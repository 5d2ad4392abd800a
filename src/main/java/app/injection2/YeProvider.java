package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new YeProduct built from component.root; nothing is cached.
 */
public final class YeProvider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.YeProduct(component.root);
  }

  public YeProvider(AppComponent component) {
    this.component = component;
  }
}
