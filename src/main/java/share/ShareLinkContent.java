/*
 * Carries a link share across a Parcel: the base bundle first, then title, description, image Uri
 * and ref, written and read in that same order.
 */
package share;

import android.net.Uri;
import android.os.Parcel;

public final class ShareLinkContent extends ShareContent {

    @Deprecated
    public final String contentDescription;

    @Deprecated
    public final String contentTitle;

    @Deprecated
    public final Uri imageUrl;

    public final String ref;

    /**
     * Reads in exactly the order writeToParcel writes; swapping two readString calls would put the
     * title into contentDescription without any error.
     */
    public ShareLinkContent(final Parcel in) {
        super(in);
        this.contentTitle = in.readString();
        this.contentDescription = in.readString();
        this.imageUrl = in.readParcelable(Uri.class.getClassLoader());
        this.ref = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.contentTitle);
        out.writeString(this.contentDescription);
        // A null imageUrl is allowed: writeParcelable records the null, and readParcelable returns
        // null when the object is read back.
        out.writeParcelable(imageUrl, 0);
        out.writeString(this.ref);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareLinkContent> CREATOR = new Creator<ShareLinkContent>() {
        @Override
        public ShareLinkContent createFromParcel(final Parcel in) {
            return new ShareLinkContent(in);
        }

        @Override
        public ShareLinkContent[] newArray(final int size) {
            return new ShareLinkContent[size];
        }
    };
}
