package providers;

/**
 * Gives a value that a registry holds (the interface was missing: written from its implementers,
 * SettingsProvider, ConfigProvider and BusinessMapper).
 */
public interface DataSource
{
   Object loadValue();
}
