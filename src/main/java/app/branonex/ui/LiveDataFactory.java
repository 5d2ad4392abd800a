/*
 * Creates a state flow whose first value is a Resource.Pending. The cast to MutableStateFlow<T> is
 * unchecked, so T is whatever the caller names.
 */
package app.branonex.ui;

import app.result3.Resource;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LiveDataFactory {
  public static <T> MutableStateFlow<T> createLiveData() {
    return (MutableStateFlow<T>) StateFlowKt.MutableStateFlow(new Resource.Pending<>());
  }
}
