package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new S0Product built from component.root; nothing is cached.
 */
public final class S0Provider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.S0Product(component.root);
  }

  public S0Provider(AppComponent component) {
    this.component = component;
  }
}
