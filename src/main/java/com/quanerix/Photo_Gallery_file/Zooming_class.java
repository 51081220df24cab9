/*
 * Fragment subclass with no members of its own.
 */
package com.quanerix.Photo_Gallery_file;

import android.support.v4.app.Fragment;

public class Zooming_class extends Fragment {
}
