/*
 * Base for Parcelable Open Graph values that hold one Bundle of parameters. A builder fills its
 * own bundle and construction takes a copy, so the container and the builder do not share one
 * Bundle.
 */
package share;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareOpenGraphValueContainer<P extends ShareOpenGraphValueContainer, E extends ShareOpenGraphValueContainer.ShareOpenGraphValueContainerBuilder>
        implements Parcelable {

    public final Bundle params;

    public ShareOpenGraphValueContainer(final ShareOpenGraphValueContainerBuilder<P, E> builder) {
        // Bundle.clone is shallow: later puts on the builder don't reach this container, but the
        // values inside stay shared.
        this.params = (Bundle) builder.params.clone();
    }

    public ShareOpenGraphValueContainer(final Parcel in) {
        this.params = in.readBundle(ShareOpenGraphValueContainerBuilder.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        out.writeBundle(this.params);
    }

    /**
     * Collects the values that a new container copies.
     */
    public static abstract class ShareOpenGraphValueContainerBuilder
            <P extends ShareOpenGraphValueContainer, E extends ShareOpenGraphValueContainerBuilder> {
        public Bundle params = new Bundle();
    }
}
