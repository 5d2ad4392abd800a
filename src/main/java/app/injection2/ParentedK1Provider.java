package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new K1Product from the parent's root and subcomponent.
 */
public final class ParentedK1Provider implements a_2<Object> {

  public final AppComponent.D1Component parent;

  @Override
  public final Object get() {
    return new AppComponent.K1Product(parent.root, parent.subcomponent);
  }

  public ParentedK1Provider(AppComponent.D1Component parent) {
    this.parent = parent;
  }
}
