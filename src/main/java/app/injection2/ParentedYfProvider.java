package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new YfProduct from the parent's root and subcomponent.
 */
public final class ParentedYfProvider implements a_2<Object> {

  public final AppComponent.XfComponent parent;

  @Override
  public final Object get() {
    return new AppComponent.YfProduct(parent.root, parent.subcomponent);
  }

  public ParentedYfProvider(AppComponent.XfComponent parent) {
    this.parent = parent;
  }
}
