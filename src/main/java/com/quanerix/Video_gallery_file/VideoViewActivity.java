/*
 * Plays one video whose address arrives as the "videoUri" intent extra, keeping a progress dialog
 * up until the player is prepared or reports an error. Playback starts from the prepared callback,
 * so the dialog covers the buffering. A missing or empty address only closes the dialog and leaves
 * the view blank.
 */
package com.quanerix.Video_gallery_file;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.VideoView;

import com.quanerix.R;
import com.quanerix.utility.MyCustomProgressDialog;

public class VideoViewActivity extends AppCompatActivity {
    private VideoView videoView;
    private MyCustomProgressDialog myCustomProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        videoView = (VideoView) findViewById(R.id.view_view);
        // The dialog is created only when an intent exists, and every branch below that shows it
        // also dismisses it.
        if (getIntent() != null) {
            myCustomProgressDialog = new MyCustomProgressDialog(this, R.style.TransparentDialog);
            myCustomProgressDialog.show();
            String uri = getIntent().getStringExtra("videoUri");
            if (uri != null && !TextUtils.isEmpty(uri)) {
                videoView.setVideoURI(Uri.parse(uri));
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Plays the clip once instead of restarting it at the end.
                        mp.setLooping(false);
                        myCustomProgressDialog.dismiss();
                        videoView.start();
                    }
                });
                // A video that cannot be played closes the dialog too; VideoView then says so.
                videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        myCustomProgressDialog.dismiss();
                        return false;
                    }
                });
            } else {
                // With no address the dialog is closed at once so it does not sit over an empty
                // screen.
                myCustomProgressDialog.dismiss();
            }
        }

    }
}
