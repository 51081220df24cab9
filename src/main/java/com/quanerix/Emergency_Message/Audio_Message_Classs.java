/*
 * Fetches the emergency audio messages for the school id saved in preferences, lists them in a
 * single-column RecyclerView and plays the one the user taps. onCreateView calls initview, which
 * creates the MediaPlayer and then either starts the Retrofit request with this fragment as its
 * callback or shows a no-network toast. onResponse builds an Audio_Adapter over Audio_list and
 * registers this fragment as its play callback, so taps arrive at onPlaySoundClick. One
 * MediaPlayer serves every tap, and each new message resets it, so only one message plays at a
 * time.
 */
package com.quanerix.Emergency_Message;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Emergency audio messages list...........
 */
public class Audio_Message_Classs extends Fragment implements Callback<Audio_Response>, Audio_Adapter.PlaySoundClallback {
    View view;
    SharedPreferences prefs;
    ImageView no_result;
    private MediaPlayer mp;

    RecyclerView schedule_recycle;
    RecyclerView.LayoutManager layoutManager;
    Audio_Adapter audio_adapter;
    /**
     * Backing list shared with the adapter; it is cleared at the start of each response so
     * repeated calls do not stack duplicates.
     */
    ArrayList<GetAllAudioMessagesSentResult> Audio_list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.audio_message_classs, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        initview();
        return view;
    }

    public void initview() {
        mp = new MediaPlayer();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        no_result = (ImageView) view.findViewById(R.id.no_result);
        schedule_recycle = (RecyclerView) view.findViewById(R.id.schedule_recycle);
        schedule_recycle.setHasFixedSize(true);
        // A span count of 1 makes the grid a single vertical column.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        schedule_recycle.setLayoutManager(layoutManager);

        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // The progress dialog is dismissed in onResponse or onFailure, whichever Retrofit
            // calls.
            DialogHelper.getInstance().dialogShow(getActivity());
            //calling Retrofit helper Class
            RetrofitHelper.getInstance().call_audio_messages(this, Prefs.getString(getActivity(), "schoolid", null));
        } else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void onResponse(Call<Audio_Response> call, Response<Audio_Response> response) {
        Audio_list.clear();

        DialogHelper.getInstance().dialogDismiss();
        // Retrofit can deliver its result after the fragment has been detached. With no activity
        // there is nothing to update, so the method returns after dismissing the dialog.
        if (getActivity() == null) {
            return;
        }

        if (response.isSuccessful()) {
            // Only the first item's Status is checked. An empty or null list, or a status that is
            // not Success, leaves the views unchanged.
            List<GetAllAudioMessagesSentResult> messages = response.body().getGetAllAudioMessagesSentResult();
            if (messages != null && !messages.isEmpty() && messages.get(0).getStatus().equals("Success")) {
                schedule_recycle.setVisibility(View.VISIBLE);
                no_result.setVisibility(View.GONE);

                Audio_list.addAll(response.body().getGetAllAudioMessagesSentResult());
                audio_adapter = new Audio_Adapter(Audio_list, getActivity());
                audio_adapter.setPlaySoundCallback(this);
                schedule_recycle.setAdapter(audio_adapter);


            }

        } else {
            // An HTTP error status, unlike an empty body, switches to the no-result image and
            // shows a toast.
            schedule_recycle.setVisibility(View.GONE);
            no_result.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), "No Record Found...", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(Call<Audio_Response> call, Throwable t) {
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    // The player goes with the view; the next view makes its own in initview.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mp.release();
    }

    @Override
    public void onPlaySoundClick(String path, TextView message_playing) {
        playEmergencyAudio(path, message_playing);
    }

    private void playEmergencyAudio(String path, final TextView message_playing) {
        try {
            // reset returns the player to its idle state and stops any message already playing,
            // since setDataSource is only allowed while idle.
            mp.reset();
            mp.setDataSource(path);
            // Preparation runs in the background and start happens in onPrepared, so the tap
            // returns immediately.
            mp.prepareAsync();


            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();

                }
            });
            // When the clip ends, the row's playing label is hidden and the player is stopped; the
            // next tap resets it anyway.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    message_playing.setVisibility(View.GONE);
                    mp.stop();

                }
            });


        } catch (IOException e) {
            // A bad path or an unreachable source ends up here, and the label is hidden so the row
            // does not claim to be playing.
            Log.v("anjali", e.getMessage());
            message_playing.setVisibility(View.GONE);

        }
    }

}
