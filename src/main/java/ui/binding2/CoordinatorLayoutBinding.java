/*
 * Holds a CoordinatorLayout root with its FrameLayout container and Toolbar; the constructor only
 * stores the three views, and getRoot returns the coordinator.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorLayoutBinding implements ViewBinding {
    public final CoordinatorLayout coordinator;
    /**
     * Nothing here checks for null, so callers must pass views that have already been found.
     */
    public final FrameLayout container;
    public final Toolbar toolbar;

    public CoordinatorLayoutBinding(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, Toolbar toolbar) {
        this.coordinator = coordinatorLayout;
        this.container = frameLayout;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.coordinator;
    }
}
