package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new IgProduct built from component.root; nothing is cached.
 */
public final class IgProvider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.IgProduct(component.root);
  }

  public IgProvider(AppComponent component) {
    this.component = component;
  }
}
