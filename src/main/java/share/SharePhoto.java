/*
 * Parcels a shared photo: the base bundle, then a Bitmap, an image Uri, a user-generated flag and
 * a caption, in that order both ways.
 */
package share;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;

public final class SharePhoto extends ShareContent {

    public final Bitmap bitmap;

    public final Uri imageUrl;

    public final boolean userGenerated;

    public final String caption;

    public SharePhoto(final Parcel in) {
        super(in);
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.imageUrl = in.readParcelable(Uri.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        this.userGenerated = in.readByte() != 0;
        this.caption = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Writes params directly rather than through super.writeToParcel; it must stay first
        // because the base constructor reads the bundle before anything else.
        out.writeBundle(this.params);
        out.writeParcelable(this.bitmap, 0);
        out.writeParcelable(this.imageUrl, 0);
        out.writeByte((byte) (this.userGenerated ? 1 : 0));
        out.writeString(this.caption);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SharePhoto> CREATOR = new Creator<SharePhoto>() {
        @Override
        public SharePhoto createFromParcel(final Parcel in) {
            return new SharePhoto(in);
        }

        @Override
        public SharePhoto[] newArray(final int size) {
            return new SharePhoto[size];
        }
    };

}
