package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new OeProduct built from component.root; nothing is cached.
 */
public final class OeProvider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.OeProduct(component.root);
  }

  public OeProvider(AppComponent component) {
    this.component = component;
  }
}
