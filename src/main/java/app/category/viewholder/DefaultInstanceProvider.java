/*
 * Each get returns a new CategoryVerticalV2ViewHolder.CategoryVerticalV2Factory, which takes no
 * dependencies. DefaultInstanceHolder keeps a single shared instance of this provider.
 */
package app.category.viewholder;

import javax.inject.Provider;

public final class DefaultInstanceProvider implements Provider {

    public static final class DefaultInstanceHolder {
        public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();
    }

    @Override
    public Object get() {
        return new CategoryVerticalV2ViewHolder.CategoryVerticalV2Factory();
    }
}
