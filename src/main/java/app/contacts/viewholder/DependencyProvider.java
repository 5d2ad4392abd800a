/*
 * Returns a new ContactVerticalViewHolder.ContactViewHolderFactory on each get call, while one
 * shared provider instance lives in the nested holder class.
 */
package app.contacts.viewholder;

public final class DependencyProvider implements javax.inject.Provider {

    public static final class SingletonHolder {

        public static final DependencyProvider INSTANCE = new DependencyProvider();
    }

    @Override
    public Object get() {
        return new ContactVerticalViewHolder.ContactViewHolderFactory();
    }
}
