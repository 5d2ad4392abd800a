/*
 * Hands content committed by an input method to a View's receive-content handling. On API 25 and
 * up, when the grant flag is set, it first requests URI permission and adds the platform
 * InputContentInfo to the extras. It then wraps the URI and description in a ClipData marked as
 * input-method content. Below API 25 the flag is ignored.
 */
package ime.content;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

public final class ViewCommitContentListener implements OnCommitContentListener {
    public final View view;

    public ViewCommitContentListener(View view) {
        this.view = view;
    }

    @Override // ime.content.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle opts) {
        boolean result = false;
        // The flag asks for read permission on the content URI to be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, the view never receives the content and the
                // commit is reported as not handled.
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContentInfoCompat.impl.getInputContentInfo();
            // Copies the bundle so the caller's opts are left unchanged.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(inputContentInfoCompat.impl.getDescription(), new ClipData.Item(inputContentInfoCompat.impl.getContentUri()));
        // The content comes from the input method.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(inputContentInfoCompat.impl.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns the part it did not consume; only a null, meaning
        // everything was consumed, reports success.
        if (ViewCompat.performReceiveContent(this.view, builder.build()) == null) {
            result = true;
        }
        return result;
    }
}
