/*
 * Supplies the settings from the SettingsRegistry singleton as a DataSource value, through one
 * shared instance.
 */
package providers;

import registry.SettingsRegistry;

public final class SettingsProvider implements DataSource
{
   public static final SettingsProvider instance = new SettingsProvider();

   @Override
   public final Object loadValue()
   {
      return SettingsRegistry.Companion.getInstance().getSettings();
   }
}
