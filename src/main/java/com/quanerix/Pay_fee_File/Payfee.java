/*
 * Shows the school's fee links and logo in a fragment. On view creation it sets up a one-column
 * list, shows a progress dialog and asks RetrofitHelper for the stored school id's links of type
 * FeeLink, then sets the logo from the stored logo address. The reply comes back to this
 * fragment's own Callback methods, which dismiss the dialog and then either fill the shared list
 * and hand it to a new Fee_Adapter or show the no-result text.
 */
package com.quanerix.Pay_fee_File;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.utility.DialogHelper;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Payfee extends Fragment implements Callback<Fee_Response> {
    View view;
    ImageView logo;
    String url;
    TextView noresult_txt;
    LinearLayout main_layout;
    Fee_Adapter fee_adapter;
    SharedPreferences prefs;
    /**
     * Shared with each Fee_Adapter made in onResponse, which keeps this same list rather than a
     * copy.
     */
    ArrayList<GetSchoolExternalWebLinksResult> fee_link_list = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;
    RecyclerView schedule_recycle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_payfee, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();

        return view;
    }

    public void initview() {

        logo = view.findViewById(R.id.logooooo);
        main_layout = view.findViewById(R.id.main_layout);
        noresult_txt = view.findViewById(R.id.noresult_txt);
        schedule_recycle = view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        // A grid of one column lays the rows out as a plain vertical list.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);

        ///////////////////////////////////   Logo Work ///////////////////////

        url = Prefs.getString(getActivity(), "SchoolLOGO", null);

        // When offline, no request is sent and no dialog is shown, so the list stays empty; the
        // logo below is still set.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            DialogHelper.getInstance().dialogShow(getActivity());

            RetrofitHelper.getInstance().call_payfee(this, Prefs.getString(getActivity(), "schoolid", null),"FeeLink");

        } else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }


        if (url != null) {

            // The check is by suffix and case-sensitive: 'x/logo.png' loads through Picasso, while
            // 'x/logo.gif' or 'x/LOGO.PNG' gets the bundled fallback; a null address leaves the
            // layout's own image.
            if (!url.endsWith(".jpg") && !url.endsWith(".png") && !url.endsWith(".jpeg")) {

                logo.setImageResource(R.drawable.ptclogo);
            } else {
                Picasso.with(getActivity())
                        .load(url)
                        .fit()
                        .into(logo);

            }

        }

    }





    @Override
    public void onResponse(Call<Fee_Response> call, Response<Fee_Response> response) {


        // Dismissed before the detach check so the dialog closes even when the fragment is gone.
        DialogHelper.getInstance().dialogDismiss();
        // The user has left the screen: there is nothing to fill.
        if (getActivity() == null) {
            return;
        }
        if (response.isSuccessful()) {
            // A successful reply with no list under the key changes nothing on screen.
            if (response.body().getGetSchoolExternalWebLinksResult()!= null) {


                main_layout.setVisibility(View.VISIBLE);
                noresult_txt.setVisibility(View.GONE);

                    // Cleared first, so a second response in the same fragment does not repeat the
                    // links.
                    fee_link_list.clear();
                    fee_link_list.addAll(response.body().getGetSchoolExternalWebLinksResult());
                    fee_adapter = new Fee_Adapter(fee_link_list, getActivity());
                    schedule_recycle.setAdapter(fee_adapter);

            }

        } else {

            // Any reply outside the 2xx range hides the list and shows the no-result text.
            main_layout.setVisibility(View.GONE);
            noresult_txt.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "Updated Soon...", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(Call<Fee_Response> call, Throwable t) {
        // The toast needs an attached activity, but the dialog is closed either way.
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }

    }
}
