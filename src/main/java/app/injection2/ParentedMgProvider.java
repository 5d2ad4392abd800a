package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new MgProduct from the parent's root and subcomponent.
 */
public final class ParentedMgProvider implements a_2<Object> {

  public final AppComponent.JgComponent parent;

  @Override
  public final Object get() {
    return new AppComponent.MgProduct(parent.root, parent.subcomponent);
  }

  public ParentedMgProvider(AppComponent.JgComponent parent) {
    this.parent = parent;
  }
}
