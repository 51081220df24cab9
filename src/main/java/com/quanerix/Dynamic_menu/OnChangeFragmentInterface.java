/*
 * Lets menu rows hand a chosen fragment, type id and title to their host.
 */
package com.quanerix.Dynamic_menu;

import android.support.v4.app.Fragment;

public interface OnChangeFragmentInterface {

    void onFragmentSelected(Fragment fragment, String typeId, String typeTitle);
}
