/*
 * Gives a transition the view operations it needs by calling the View methods of the same names
 * directly, with no checks or fallbacks.
 */
package app.transition;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionHelper extends ViewTransitionBase {
    @Override
    public final void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    /**
     * Transition alpha is kept apart from the alpha set by setAlpha, so a transition can fade the
     * view without changing that value.
     */
    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        // The matrix passed in is changed in place.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
