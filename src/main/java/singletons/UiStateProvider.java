/*
 * create() builds a fresh UiState with null in every argument except the fifth, which is 15, and
 * get() returns that result.
 */
package singletons;

import tutorial.InstanceProvider;

import uistate.UiState;

public final class UiStateProvider implements InstanceProvider {
    public static UiState create() {
        return new UiState(null, null, null, null, 15, null);
    }

    @Override
    public final Object get() {
        return create();
    }
}
