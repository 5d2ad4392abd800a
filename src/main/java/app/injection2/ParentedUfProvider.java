package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new UfProduct from the parent's root and subcomponent.
 */
public final class ParentedUfProvider implements a_2<Object> {

  public final AppComponent.TfComponent parent;

  @Override
  public final Object get() {
    return new AppComponent.UfProduct(parent.root, parent.subcomponent);
  }

  public ParentedUfProvider(AppComponent.TfComponent parent) {
    this.parent = parent;
  }
}
