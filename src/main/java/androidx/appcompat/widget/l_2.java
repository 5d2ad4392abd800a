package androidx.appcompat.widget;

/**
 * A business as the app state and the temporary business store keep it: its id (p) and its name
 * (q), each of which may be missing.
 */
public final class l_2 {
    public Object p;
    public Object q;

    public l_2(int kind) {
    }

    public final void p(Object id) {
        this.p = id;
    }

    public final void q(Object name) {
        this.q = name;
    }
}
