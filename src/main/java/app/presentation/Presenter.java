/*
 * A nested factory builds a Presenter from a memberless PresenterInput; a presenter binds and
 * unbinds PresenterState objects and declares release().
 */
package app.presentation;

public interface Presenter {
    public interface PresenterInput {}

    public interface PresenterFactory {
        public Presenter createPresenter(PresenterInput input);
    }

    public void bindState(PresenterState stateController);

    public void unbindState(PresenterState stateController);

    public void release();

}
