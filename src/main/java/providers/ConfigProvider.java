/*
 * Supplies the configuration from the ConfigRegistry singleton as a DataSource value, through one
 * shared instance.
 */
package providers;

import registry.ConfigRegistry;

public final class ConfigProvider implements DataSource
{
   public static final ConfigProvider instance = new ConfigProvider();

   @Override
   public final Object loadValue()
   {
      return ConfigRegistry.Companion.getInstance().getConfig();
   }
}
