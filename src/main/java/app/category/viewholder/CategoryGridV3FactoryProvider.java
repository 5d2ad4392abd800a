/*
 * Each get returns a new CategoryGridViewHolderV3.Factory, which takes no dependencies.
 * DefaultInstanceHolder offers one shared instance of this provider.
 */
package app.category.viewholder;

import javax.inject.Provider;

public final class CategoryGridV3FactoryProvider implements Provider {

    public static final class DefaultInstanceHolder {
        public static final CategoryGridV3FactoryProvider INSTANCE = new CategoryGridV3FactoryProvider();
    }

    @Override
    public Object get() {
        return new CategoryGridViewHolderV3.Factory();
    }
}
