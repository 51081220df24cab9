package com.quanerix.utility;

import android.content.Context;

import com.quanerix.R;

/**
 * Holds the one progress dialog that screens show while a request runs.
 */
public class DialogHelper {
    /**
     * Created when the class loads; every caller shares this one instance and so the one dialog
     * field below.
     */
    private static DialogHelper ourInstance = new DialogHelper();

    public static DialogHelper getInstance() {
        return ourInstance;
    }

    MyCustomProgressDialog myCustomProgressDialog;

    private DialogHelper() {
    }

    public void dialogShow(Context context) {
        // Each call replaces the held dialog, so dialogDismiss acts only on the one from the most
        // recent call.
        myCustomProgressDialog = new MyCustomProgressDialog(context, R.style.TransparentDialog);
        // Back presses and taps outside do not close it; it stays until dismissed in code.
        myCustomProgressDialog.setCancelable(false);
        myCustomProgressDialog.show();
    }

    /**
     * Some callbacks dismiss before any dialogShow, so no dialog may exist yet.
     */
    public void dialogDismiss() {
        if (myCustomProgressDialog != null) {
            myCustomProgressDialog.dismiss();
        }
    }
}
