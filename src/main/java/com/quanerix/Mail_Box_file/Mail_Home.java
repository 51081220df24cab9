/*
 * Hosts the mail screen, a ViewPager of three child fragments with a TabLayout strip whose tab
 * labels come from the titles given to Mail_Adapter. onCreateView must set the view field before
 * it calls initview, because initview looks up both widgets inside that view.
 */
package com.quanerix.Mail_Box_file;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerix.R;

public class Mail_Home extends Fragment {

    View view;
    SharedPreferences prefs;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Mail_Adapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_mail__home, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        initview();
        return view;
    }

    public void initview(){
        // Both ids must exist in activity_mail__home; otherwise the lookup returns null and the
        // setup calls below fail.
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);

        // Pages are added in order Compose, Inbox, Sent, and that order is the tab order. Each
        // call to initview builds fresh fragment instances; the pages are this fragment's own.
        adapter = new Mail_Adapter(getChildFragmentManager());
        adapter.addFragment(new Compose_Fragment(), "Compose");
        adapter.addFragment(new Inbox_Fragment(), "Inbox");
        adapter.addFragment(new Sent_Fragment(), "Sent");
        // The adapter has to be set before setupWithViewPager, so the tab strip can build one tab
        // for each page from the adapter's titles.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

    }

}
