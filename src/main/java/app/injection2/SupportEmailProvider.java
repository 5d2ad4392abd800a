/*
 * Builds a DrawerHeaderConfig from the theme attribute R.attr.secondary, the DEFAULT item, section
 * and header styles, and a fixed contact email string. get() delegates to createConfig(), so each
 * call yields a new config object.
 */
package app.injection2;

import app.drawer.ui.DrawerHeaderConfig;
import app.drawer.ui.DrawerHeaderVariant;
import app.drawer.ui.NavigationMenuItemStyle;
import app.drawer.ui.NavigationMenuSectionStyle;
import com.quarirel.mojemetrosk.R;
import javax.inject.Provider;

public final class SupportEmailProvider implements Provider {

    public static DrawerHeaderConfig createConfig() {
        return new DrawerHeaderConfig(R.attr.secondary, NavigationMenuItemStyle.DEFAULT, NavigationMenuSectionStyle.DEFAULT, DrawerHeaderVariant.DEFAULT, "info@support.example");
    }

    @Override
    public Object get() {
        return createConfig();
    }

    /**
     * INSTANCE is created when SingletonHolder is first initialized, giving one shared provider.
     */
    public static final class SingletonHolder {
        public static final SupportEmailProvider INSTANCE = new SupportEmailProvider();
    }
}
