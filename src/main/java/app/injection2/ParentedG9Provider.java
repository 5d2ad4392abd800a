package app.injection2;

import gy.a_2;

/**
 * Each get() returns a new G9Product from the parent's root and subcomponent.
 */
public final class ParentedG9Provider implements a_2<Object> {

  public final AppComponent.ParentComponent9 parent;

  @Override
  public final Object get() {
    return new AppComponent.G9Product(parent.root, parent.subcomponent);
  }

  public ParentedG9Provider(AppComponent.ParentComponent9 parent) {
    this.parent = parent;
  }
}
