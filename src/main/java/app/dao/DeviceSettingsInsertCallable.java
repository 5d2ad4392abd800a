/*
 * Writes one DeviceSettings row inside a transaction, using the DAO's database and insertion
 * adapter. DeviceSettingsDao.insert hands it to CoroutinesRoom.execute and gets Unit back once the
 * insert commits.
 */
package app.dao;

import com.quarirel.core.domain.model.settings.DeviceSettings;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeviceSettingsInsertCallable implements Callable {
  public final DeviceSettingsDao dao;

  public final DeviceSettings settings;

  public DeviceSettingsInsertCallable(DeviceSettingsDao dao, DeviceSettings settings) {
    this.dao = dao;
    this.settings = settings;
  }

  @Override
  public Object call() throws Exception {
    // If insert throws, the transaction is never marked successful, so endTransaction discards the
    // row.
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfDeviceSettings.insert(settings);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
