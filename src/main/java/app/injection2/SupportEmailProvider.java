package app.injection2;

import app.drawer.ui.DrawerHeaderConfig;
import javax.inject.Provider;

public final class SupportEmailProvider implements Provider {

    /**
     * Static, so the config can be built without a provider instance; every call returns a new
     * object.
     */
    public static DrawerHeaderConfig createConfig() {
        DrawerHeaderConfig config = new DrawerHeaderConfig("info@support.example", 63);
        return config;
    }

    @Override
    public Object get() {
        return createConfig();
    }

    public static final class SingletonHolder {
        public static final SupportEmailProvider INSTANCE = new SupportEmailProvider();
    }
}
