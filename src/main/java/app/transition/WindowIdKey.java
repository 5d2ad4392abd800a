/*
 * Wraps the WindowId a view has at construction, so two keys are equal when their ids are equal,
 * and hashCode follows equals.
 */
package app.transition;

import android.view.View;
import android.view.WindowId;

public final class WindowIdKey implements WindowIdProvider {
    public final WindowId windowId;

    public WindowIdKey(View view) {
        windowId = view.getWindowId();
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof WindowIdKey) && ((WindowIdKey) o).windowId.equals(windowId);
    }

    @Override
    public final int hashCode() {
        return windowId.hashCode();
    }
}
