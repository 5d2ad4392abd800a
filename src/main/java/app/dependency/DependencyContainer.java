package app.dependency;

/**
 * The module instance that the application hands to its AppComponent; kind tells the build
 * variant of the graph (2 is the application's own).
 */
public final class DependencyContainer {
    public final int kind;

    public DependencyContainer(int kind) {
        this.kind = kind;
    }
}
