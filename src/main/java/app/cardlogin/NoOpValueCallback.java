/*
 * ValueCallback that ignores every value it is given, shared through one static instance.
 */
package app.cardlogin;

import android.webkit.ValueCallback;

public final class NoOpValueCallback implements ValueCallback {
    public static final NoOpValueCallback instance = new NoOpValueCallback();

    @Override
    public final void onReceiveValue(Object value) {
        //noop
    }
}
