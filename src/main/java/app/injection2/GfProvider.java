package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new GfProduct built from component.root; nothing is cached.
 */
public final class GfProvider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.GfProduct(component.root);
  }

  public GfProvider(AppComponent component) {
    this.component = component;
  }
}
