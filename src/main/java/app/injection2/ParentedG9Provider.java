/*
 * Returns a new AppComponent.G9Product on each get(), built from the parent ParentComponent9's
 * root and subcomponent, both read at call time.
 */
package app.injection2;

import javax.inject.Provider;

public final class ParentedG9Provider implements Provider<Object> {

  public final AppComponent.ParentComponent9 parent;

  @Override
  public final Object get() {
    return new AppComponent.G9Product(parent.root, parent.subcomponent);
  }

  public ParentedG9Provider(AppComponent.ParentComponent9 parent) {
    this.parent = parent;
  }
}
