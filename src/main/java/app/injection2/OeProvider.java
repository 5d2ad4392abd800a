/*
 * Returns a new AppComponent.OeProduct on each get(), built from the root held by the given
 * component.
 */
package app.injection2;

import javax.inject.Provider;

public final class OeProvider implements Provider<Object> {

  public final AppComponent component;

  @Override
  public final Object get() {
    return new AppComponent.OeProduct(component.root);
  }

  public OeProvider(AppComponent component) {
    this.component = component;
  }
}
