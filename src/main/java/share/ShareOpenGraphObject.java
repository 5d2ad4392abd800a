/*
 * Concrete Open Graph value container whose whole state is the inherited params bundle. It is made
 * either from a builder, by copying the builder's bundle, or from a Parcel, and CREATOR lets
 * Parcel.readParcelable rebuild it.
 */
package share;

import android.os.Parcel;

public final class ShareOpenGraphObject extends ShareOpenGraphValueContainer
        <ShareOpenGraphObject, ShareOpenGraphObject.ShareOpenGraphObjectBuilder> {

    public ShareOpenGraphObject(final ShareOpenGraphObjectBuilder builder) {
        super(builder);
    }

    public ShareOpenGraphObject(final Parcel in) {
        super(in);
    }

    public static final Creator<ShareOpenGraphObject> CREATOR =
            new Creator<ShareOpenGraphObject>() {
                @Override
                public ShareOpenGraphObject createFromParcel(final Parcel in) {
                    return new ShareOpenGraphObject(in);
                }

                @Override
                public ShareOpenGraphObject[] newArray(final int size) {
                    return new ShareOpenGraphObject[size];
                }
            };

    /**
     * Adds no members; it fixes both type parameters to this object and its own builder type.
     */
    public static final class ShareOpenGraphObjectBuilder
            extends ShareOpenGraphValueContainerBuilder<
            ShareOpenGraphObject,
            ShareOpenGraphObjectBuilder> {
    }

}
