// Stand-in for ViewCompat.performReceiveContent.
package viewcompat;

import android.text.Editable;
import android.text.Selection;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EditText;

public final class ViewCompatHelper {
    /** Returns what the view did not consume; null when all was consumed. Compat: an EditText inserts the clip. */
    public static ContentInfoWrapper performReceiveContent(View view, ContentInfoWrapper payload) {
        if (payload.info != null) {
            ContentInfo rest = view.performReceiveContent(payload.info);
            return rest == null ? null : new ContentInfoWrapper(rest);
        }
        // Compat listeners are never consulted here, unlike ViewCompat.
        if (!(view instanceof EditText)) {
            return payload;
        }
        Editable text = ((EditText) view).getText();
        for (int i = 0; i < payload.clip.getItemCount(); i++) {
            text.insert(Math.max(0, Selection.getSelectionEnd(text)), payload.clip.getItemAt(i).coerceToText(view.getContext()));
        }
        return null;
    }
}
