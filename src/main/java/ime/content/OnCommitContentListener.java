package ime.content;

import android.os.Bundle;

/**
 * Receives an input method's request to commit content (written from ViewCommitContentListener, its
 * implementation: the interface was missing).
 */
public interface OnCommitContentListener {
    boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle opts);
}
