/*
 * Supplies a new CardHolderViewHolder.CardHolderViewHolderFactory on every get call, with one
 * shared provider kept in Holder.INSTANCE.
 */
package app.cardholder;

public final class FragmentProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final FragmentProvider INSTANCE = new FragmentProvider(); // holds singleton instance
    }

    @Override
    public final Object get() {
        return new CardHolderViewHolder.CardHolderViewHolderFactory();
    }
}
