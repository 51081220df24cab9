/*
 * Shows the school's name, its logo and a list of important contacts in a fragment. onCreateView
 * inflates the layout and calls initview. initview fills the name and logo from stored preferences
 * and, when a network is available, shows a progress dialog and requests the contacts for the
 * stored school id, with this fragment as the callback. onResponse or onFailure then closes the
 * dialog. A successful reply whose first element reports Success refills emg_con_list and attaches
 * a new adapter over it, while a non-2xx reply hides the list and shows the no-result text.
 */
package com.quanerix.Emergency_contacts;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.utility.DialogHelper;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Emg_contacts extends Fragment implements Callback<Emergency_contact_response> {
    View view;
    RecyclerView schedule_recycle;
    /**
     * Outlives view rebuilds as a fragment field and is handed to each new adapter by reference;
     * onResponse refills it in place.
     */
    ArrayList<GetSchoolImportantContactsResult> emg_con_list =new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;

    Emergency_contcta_adapter emergency_contact_adapter;
    TextView schoolcontact;
    TextView principal;
    TextView director;
    TextView recp;
    TextView schname,noresult_txt;
    SharedPreferences prefs;

    ImageView school_logo;
      String url;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_emg_contacts, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        return view;
    }

    public void initview() {

        // Null when no logo was stored, in which case the logo block at the end leaves the
        // ImageView as the layout set it.
        url = Prefs.getString(getActivity(), "SchoolLOGO", null);
        Log.d("aaaaaaaaaa", "##########" + url);


        school_logo = (ImageView) view.findViewById(R.id.aboutscholllogo);

        schedule_recycle = view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(),1);
        schedule_recycle.setLayoutManager(layoutManager);
        schname =(TextView)view.findViewById(R.id.schname);
        noresult_txt=(TextView)view.findViewById(R.id.noresult_txt);
        schname.setText(Prefs.getString(getActivity(),"SchoolName",null));

        // Without a network, only a toast is shown: no request is made, no dialog is opened, and
        // the list stays empty.
        if(NetworkUtil.checkNetworkStatus(getActivity())) {
            DialogHelper.getInstance().dialogShow(getActivity());
            // The result comes back through this fragment's onResponse or onFailure, each of which
            // dismisses the dialog opened just above.
            RetrofitHelper.getInstance().call_emergency_contact(this, Prefs.getString(getActivity(), "schoolid", null));
        }else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            toast.show();
        }

        // The logo is handled whether or not the network check passed; only the contacts request
        // depends on it.
        if(url!=null) {
            // The extension check is case-sensitive and needs the URL to end exactly in the
            // extension. For example, a URL ending in .gif, in .PNG, or in .png followed by a
            // query string gets the bundled logo instead of a Picasso load.
            if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".jpeg")) {
                Picasso.with(getActivity())
                        .load(url)
                        .fit()
                        .into(school_logo);
            } else {
                school_logo.setImageResource(R.drawable.ptclogo);
            }
        }
    }

    @Override
    public void onResponse(Call<Emergency_contact_response> call, Response<Emergency_contact_response> response) {
        // Dismissed before the detached check, so the dialog is closed even when the user has
        // already left the screen.
        DialogHelper.getInstance().dialogDismiss();
        // getActivity() is null once the fragment is detached, and returning here avoids touching
        // views or making toasts without a Context.
        if (getActivity() == null) {
            return;
        }
        if (response.isSuccessful()){
            // The server puts the status on the first element; an empty or null list shows nothing.
            List<GetSchoolImportantContactsResult> contacts = response.body().getGetSchoolImportantContactsResult();
            if(contacts != null && !contacts.isEmpty() && contacts.get(0).getStatus().equals("Success")){
                schedule_recycle.setVisibility(View.VISIBLE);
                noresult_txt.setVisibility(View.GONE);
                // Cleared first, so a reply for a rebuilt view does not repeat the rows.
                emg_con_list.clear();
                emg_con_list.addAll(response.body().getGetSchoolImportantContactsResult());
                // A fresh adapter is built on every success rather than notifying the old one, so
                // rows are inflated with the current activity.
                emergency_contact_adapter =new Emergency_contcta_adapter(emg_con_list,getActivity());
                schedule_recycle.setAdapter(emergency_contact_adapter);
            }
        }else {
            // Only a non-2xx HTTP reply reaches this branch; a 2xx reply without Success leaves
            // the views as they were.
            schedule_recycle.setVisibility(View.GONE);
            noresult_txt.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(),"Updated Soon...",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Emergency_contact_response> call, Throwable t) {
        // This path only shows a toast; the list and the no-result text keep their current
        // visibility.
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(),"No Network Connection",Toast.LENGTH_SHORT).show();
        }
    }
}
