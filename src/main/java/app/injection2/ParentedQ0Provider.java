package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new Q0Product from the parent's root and subcomponent.
 */
public final class ParentedQ0Provider implements a_2<Object> {

  public final AppComponent.Z0Component parent;

  @Override
  public final Object get() {
    return new AppComponent.Q0Product(parent.root, parent.subcomponent);
  }

  public ParentedQ0Provider(AppComponent.Z0Component parent) {
    this.parent = parent;
  }
}
