/*
 * Holds the three values an input method commits as rich content: a content URI, its
 * ClipDescription and an optional link URI. On API 25 (N_MR1) and up, the main constructor backs
 * them with a platform InputContentInfo, so requestPermission and getInputContentInfo reach the
 * platform. Below that, it stores the plain values, returns null for the platform object and does
 * nothing on requestPermission. All access goes through impl.
 */
package ime.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    /**
     * Chosen once at construction; callers read every value through it.
     */
    public final InputContentInfoImpl impl;

    public interface InputContentInfoImpl {
        ClipDescription getDescription();

        Object getInputContentInfo();

        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();
    }

    /**
     * Forwards each getter and requestPermission to the wrapped platform object.
     */
    public static final class ApiApi25InputContentInfo implements InputContentInfoImpl {
        public final InputContentInfo mObject;

        /**
         * Throws ClassCastException if the object is not an InputContentInfo.
         */
        public ApiApi25InputContentInfo(Object obj) {
            this.mObject = (InputContentInfo) obj;
        }

        public ApiApi25InputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.mObject = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override // ime.content.InputContentInfoCompat.InputContentInfoImpl
        public Uri getContentUri() {
            return this.mObject.getContentUri();
        }

        @Override // ime.content.InputContentInfoCompat.InputContentInfoImpl
        public Object getInputContentInfo() {
            return this.mObject;
        }

        @Override // ime.content.InputContentInfoCompat.InputContentInfoImpl
        public void requestPermission() {
            this.mObject.requestPermission();
        }

        @Override // ime.content.InputContentInfoCompat.InputContentInfoImpl
        public ClipDescription getDescription() {
            return this.mObject.getDescription();
        }

        @Override // ime.content.InputContentInfoCompat.InputContentInfoImpl
        public Uri getLinkUri() {
            return this.mObject.getLinkUri();
        }
    }

    /**
     * Used below API 25: it returns the stored values, has no platform object and grants nothing.
     */
    public static final class InputContentInfoCompatBaseImpl implements InputContentInfoImpl {
        public final Uri mContentUri;
        public final ClipDescription mDescription;
        public final Uri mLinkUri;

        public InputContentInfoCompatBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.mContentUri = contentUri;
            this.mDescription = description;
            this.mLinkUri = linkUri;
        }

        @Override // ime.content.InputContentInfoCompat.InputContentInfoImpl
        public Uri getContentUri() {
            return this.mContentUri;
        }

        @Override // ime.content.InputContentInfoCompat.InputContentInfoImpl
        public ClipDescription getDescription() {
            return this.mDescription;
        }

        @Override // ime.content.InputContentInfoCompat.InputContentInfoImpl
        public Uri getLinkUri() {
            return this.mLinkUri;
        }

        @Override // ime.content.InputContentInfoCompat.InputContentInfoImpl
        public Object getInputContentInfo() {
            return null;
        }

        @Override // ime.content.InputContentInfoCompat.InputContentInfoImpl
        public void requestPermission() {
        }
    }

    public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.impl = new ApiApi25InputContentInfo(contentUri, description, linkUri);
        } else {
            this.impl = new InputContentInfoCompatBaseImpl(contentUri, description, linkUri);
        }
    }

    /**
     * Lets a caller supply the implementation directly, for example an ApiApi25InputContentInfo
     * wrapping an existing platform object.
     */
    public InputContentInfoCompat(InputContentInfoImpl inputContentInfoImpl) {
        this.impl = inputContentInfoImpl;
    }
}
