/*
 * Parcels Open Graph share content: the base bundle, then an action object, then a preview
 * property name. On read, the action is rebuilt through a fresh builder rather than kept as the
 * unparcelled instance.
 */
package share;

import android.os.Bundle;
import android.os.Parcel;

public final class ShareOpenGraphContent
        extends ShareContent {

    public final ShareOpenGraphObject action;
    public final String previewPropertyName;

    public ShareOpenGraphContent(final Parcel in) {
        super(in);
        final ShareOpenGraphObject.ShareOpenGraphObjectBuilder objectBuilder =
                new ShareOpenGraphObject.ShareOpenGraphObjectBuilder();
        final ShareOpenGraphObject objectFromParcel =
                in.readParcelable(ShareOpenGraphObject.class.getClassLoader());
        // When the parcel held a null object, this block is skipped and action becomes an object
        // with an empty bundle, so action itself is never null.
        if (objectFromParcel != null) {
            // Copy the parcelled values into a fresh builder, including its "og:type" entry.
            objectBuilder.params.putAll((Bundle) objectFromParcel.params.clone());
            // If the bundle has no "og:type", getString returns null and putString then adds the
            // key with a null value.
            final String type = objectFromParcel.params.getString("og:type");
            objectBuilder.params.putString("og:type", type);
        }
        this.action = new ShareOpenGraphObject(objectBuilder);

        // Read last, matching writeToParcel, which writes the action before this name.
        this.previewPropertyName = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.action, 0);
        out.writeString(this.previewPropertyName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareOpenGraphContent> CREATOR = new Creator<ShareOpenGraphContent>() {
        @Override
        public ShareOpenGraphContent createFromParcel(final Parcel in) {
            return new ShareOpenGraphContent(in);
        }

        @Override
        public ShareOpenGraphContent[] newArray(final int size) {
            return new ShareOpenGraphContent[size];
        }
    };
}
