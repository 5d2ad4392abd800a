/*
 * Puts a state flow back to a Pending value, the same starting value the factory uses.
 */
package app.branonex.ui;

import app.result3.Resource;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LiveDataResetter {
  public static void reset(MutableStateFlow mutableLiveData) {
    mutableLiveData.setValue(new Resource.Pending<>());
  }
}
