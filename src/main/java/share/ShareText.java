/*
 * Parcelable wrapper around one text string, built either from a ShareTextBuilder or from a Parcel
 * that holds only that string.
 */
package share;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareText implements Parcelable {

    public static final Parcelable.Creator<ShareText> CREATOR = new Parcelable.Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new ShareText(parcel);
        }

        public final Object[] newArray(int i) {
            return new ShareText[i];
        }
    };

    public final String text;

    /**
     * Copies the builder's text at construction, so later changes to the builder don't affect it,
     * and null text is kept as null.
     */
    public ShareText(ShareTextBuilder shareTextBuilder) {
        text = shareTextBuilder.text;
    }

    public ShareText(Parcel parcel) {
        text = parcel.readString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(text);
    }

    public static final class ShareTextBuilder {
        public String text;
    }
}
