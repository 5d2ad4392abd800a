/*
 * Each get reads a DevicePreferencesDataSource from the wrapped provider and constructs a new
 * CategoryVerticalViewHolder.CategoryVerticalFactory with it. This factory depends on device
 * preferences rather than on a translation source.
 */
package app.category.viewholder;

import app.settings.device.DevicePreferencesDataSource;
import javax.inject.Provider;

public final class CategoryVerticalFactoryProvider implements Provider {
    public final Provider<DevicePreferencesDataSource> provider;

    public CategoryVerticalFactoryProvider(Provider<DevicePreferencesDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        DevicePreferencesDataSource dataSource = provider.get();
        return new CategoryVerticalViewHolder.CategoryVerticalFactory(dataSource);
    }
}
