/*
 * Shows the photos of one album in a two-column grid. It needs the album id in its arguments under
 * Albumid, which Gallery_Adapter supplies when an album is tapped; initview shows a progress
 * dialog and sends that id with the stored school id through RetrofitHelper. onResponse closes the
 * dialog and, going by the first photo's status, either fills a Photo_Sub_Adapter over the photo
 * list or shows the no-result image.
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

public class Gallery_Sub_Class extends Fragment implements Callback<Gallert_Album_Response> {
    View view;
    SharedPreferences prefs;
    String album_id;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView schedule_recycle, SubAdapter_schedule_recycle;
    ImageView no_result;
    Photo_Sub_Adapter photo_sub_adapter;
    /**
     * The same list object is handed to each Photo_Sub_Adapter, so clearing it here also empties
     * the adapter's data.
     */
    ArrayList<GetPhotosResult> photo_list = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.activity_gallery__sub__class, container, false);

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        return view;
    }

    public void initview() {

        // getArguments() is null when the fragment was made without a bundle, so it must be
        // created with one that holds Albumid.
        album_id = getArguments().getString("Albumid");
        no_result = view.findViewById(R.id.no_result);

        schedule_recycle = view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);


        // Two columns: photos fill the grid left to right, two per row.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        schedule_recycle.setLayoutManager(layoutManager);


        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            DialogHelper.getInstance().dialogShow(getActivity());
            RetrofitHelper.getInstance().call_album_list(this, Prefs.getString(getActivity(), "schoolid", null), album_id);

        } else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void onResponse(Call<Gallert_Album_Response> call, Response<Gallert_Album_Response> response) {


        // Emptied before anything else so a repeated reply does not add to the earlier photos.
        photo_list.clear();
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() == null) {
            return;
        }

        if (response.isSuccessful()) {

            // As in Gallery_Photo, the first entry's Status decides for the whole reply; only the
            // exact text 'Successful' shows the photos.
            if (response.body().getGetPhotosResult().get(0).getStatus().equals("Successful")) {

                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);
                photo_list.addAll(response.body().getGetPhotosResult());
                photo_sub_adapter = new Photo_Sub_Adapter(photo_list, getActivity());
                schedule_recycle.setAdapter(photo_sub_adapter);

            } else {


                schedule_recycle.setVisibility(View.GONE);
                no_result.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();

            }


        }


    }

    @Override
    public void onFailure(Call<Gallert_Album_Response> call, Throwable t) {
        // Closes the dialog only; the grid stays as it was.
        DialogHelper.getInstance().dialogDismiss();

    }


}
