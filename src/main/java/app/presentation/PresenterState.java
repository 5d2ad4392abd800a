package app.presentation;

/**
 * The state a Presenter binds to and unbinds from (the type was missing: written from Presenter's
 * use, which names no member of it).
 */
public interface PresenterState {}
