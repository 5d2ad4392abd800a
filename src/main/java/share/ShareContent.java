package share;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable base whose parameters are kept in a bundle.
 */
public abstract class ShareContent implements Parcelable {

    public final Bundle params;

    /**
     * Reads the params bundle first, so subclasses must write it first when parcelling.
     */
    public ShareContent(final Parcel in) {
        this.params = in.readBundle();
    }

    /**
     * Writes the params bundle, which the constructor reads first (written from the subclasses that
     * call it).
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeBundle(this.params);
    }

}
