// Stand-in for a rich-content EditText.
package widget;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import app.callbacks.SwitchCallback;
import inputconnection.InputContentInfoWrapper;
import inputcontent.InputContentInfoImpl;
import nearby.bridge.CommonUtils;

public class ContentEditText extends EditText {
    public ContentEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        CommonUtils.initEditorInfo(outAttrs, ic, this);
        if (ic == null) {
            return null;
        }
        outAttrs.contentMimeTypes = getReceiveContentMimeTypes();
        SwitchCallback sc = new SwitchCallback(0, this);
        return new InputConnectionWrapper(ic, false) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                return sc.commitContent(new InputContentInfoWrapper(new InputContentInfoImpl(info)), flags, opts);
            }
        };
    }
}
