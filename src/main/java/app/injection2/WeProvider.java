package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new WeProduct built from component.root; nothing is cached.
 */
public final class WeProvider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.WeProduct(component.root);
  }

  public WeProvider(AppComponent component) {
    this.component = component;
  }
}
