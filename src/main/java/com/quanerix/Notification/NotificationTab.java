/*
 * Fragment for the notification tab: it inflates activity_notification when its view is created
 * and returns it, and initview, called in between, binds no views and starts no work.
 */
package com.quanerix.Notification;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerix.R;

public class NotificationTab  extends Fragment {
    View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_notification, container, false);
        initview();

        return view;
    }

    public  void  initview(){

    }


}
