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

}
