// Stand-in for ImagePopup (com.ceylonlabs.imageviewpopup): shows a drawable enlarged in a dialog.
package com.ceylonlabs.imageviewpopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.ImageView;

public class ImagePopup {

    private final Context context;
    private Dialog dialog;

    public ImagePopup(Context context) {
        this.context = context;
    }

    public void initiatePopup(Drawable drawable) {
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(imageView);
    }

    public void viewPopup() {
        dialog.show();
    }
}
