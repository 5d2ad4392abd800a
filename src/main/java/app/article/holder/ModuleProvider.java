package app.article.holder;

import gy.a_2;

public final class ModuleProvider implements a_2 {
    /**
     * One shared provider, but get() still returns a new factory each call.
     */
    public static final class Holder {
        public static final ModuleProvider INSTANCE = new ModuleProvider();
    }

    @Override
    public Object get() {
        return new ModuleViewHolder.Factory();
    }
}
