package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new CbProduct built from component.root; nothing is cached.
 */
public final class CbProvider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.CbProduct(component.root);
  }

  public CbProvider(AppComponent component) {
    this.component = component;
  }
}
