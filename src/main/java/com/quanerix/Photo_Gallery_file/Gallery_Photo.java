/*
 * Loads the school's photo albums into a one-column list. initview shows a progress dialog and
 * sends the request for the stored school id through RetrofitHelper, with this fragment as
 * callback. onResponse closes the dialog, decides from the first album's status whether there are
 * records, and then shows a Gallery_Adapter over the album list or a no-result image with a toast.
 */
package com.quanerix.Photo_Gallery_file;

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
import android.widget.Toast;

import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.utility.DialogHelper;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Gallery_Photo extends Fragment implements Callback<Gallery_Response> {
    View view;
    SharedPreferences prefs;
    Gallery_Adapter gallery_adapter;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView schedule_recycle, SubAdapter_schedule_recycle;
    ImageView no_result;
    /**
     * Shared with the adapter built in onResponse, which holds this same list, so onResponse
     * clears it before refilling.
     */
    ArrayList<GetAlbumsResult> album_list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_gallery__photo, container, false);

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        return view;
    }

    public void initview() {

        no_result=view.findViewById(R.id.no_result);

        schedule_recycle = view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);


        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            DialogHelper.getInstance().dialogShow(getActivity());
            RetrofitHelper.getInstance().call_photo_gallery(this, Prefs.getString(getActivity(), "schoolid", null));

        } else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }


    @Override
    public void onResponse(Call<Gallery_Response> call, Response<Gallery_Response> response) {


        // Cleared even when the fragment has detached, so a later reply does not add to the albums
        // from an earlier one.
        album_list.clear();
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() == null) {
            return;
        }

        // A reply outside the 2xx range changes no view.
        if (response.isSuccessful()) {

            // Only the first entry's Status is read: if it is 'Successful', every entry is shown;
            // otherwise the whole reply counts as no records. The comparison is exact, so
            // 'successful' also counts as no records.
            if (response.body().getGetAlbumsResult().get(0).getStatus().equals("Successful")) {

                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                album_list.addAll(response.body().getGetAlbumsResult());
                gallery_adapter = new Gallery_Adapter(album_list, getActivity());
                schedule_recycle.setAdapter(gallery_adapter);

            } else {


                schedule_recycle.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();

            }


        }


    }

    @Override
    public void onFailure(Call<Gallery_Response> call, Throwable t) {
        // Only closes the dialog; no message is shown and the list stays as it was.
        DialogHelper.getInstance().dialogDismiss();

    }
}
