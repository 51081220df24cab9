package com.quanerix.utility;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A dialog that shows only a spinning progress bar, in the given theme.
 */
public class MyCustomProgressDialog extends Dialog {

    public MyCustomProgressDialog(Context context, int theme) {
        super(context, theme);
        // The spinning bar is the whole content view; nothing else is laid out.
        setContentView(new ProgressBar(context));
    }
}
