package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new I6Product built from component.root; nothing is cached.
 */
public final class I6Provider implements a_2<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.I6Product(component.root);
  }

  public I6Provider(AppComponent component) {
    this.component = component;
  }
}
