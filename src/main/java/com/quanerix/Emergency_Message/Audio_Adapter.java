/*
 * Shows emergency audio messages as card rows with a title and date, and reports taps to a
 * PlaySoundClallback that does the playback. Binding hides a row's playing label. A tap makes the
 * label visible and passes the message's file path, together with that label, to the callback so
 * the player can hide it when it is done. The message list is held by reference from the caller.
 */
package com.quanerix.Emergency_Message;

import android.app.DownloadManager;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerix.R;

import java.util.ArrayList;

public class Audio_Adapter extends RecyclerView.Adapter<Audio_Adapter.MakeHolder> {
    Context context;
    DownloadManager downloadManager;
    ArrayList<GetAllAudioMessagesSentResult> audio_list = new ArrayList<>();
    /**
     * Set through setPlaySoundCallback before any row is tapped, or the tap throws
     * NullPointerException.
     */
    private PlaySoundClallback mPlaySoundCallback;
    //constuctor
    public Audio_Adapter() {
    }

    public Audio_Adapter(ArrayList<GetAllAudioMessagesSentResult> audio_list, Context context) {
        this.audio_list = audio_list;
        this.context = context;
    }

    @Override
    public MakeHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.activity_audio__adapter, parent, false);
        return new MakeHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(final MakeHolder holder, final int position) {
        final GetAllAudioMessagesSentResult message = audio_list.get(position);
        holder.message_title.setText(message.getMessageTitle());
        holder.message_date.setText(message.getMessageDate());
        // Hidden on every bind because a recycled holder may still show the label from an earlier
        // tap on another row.
        holder.message_playing.setVisibility(View.GONE);

        // Captured at bind time for the listener below, and passed unchanged to the player as its
        // data source.
        final String path = audio_list.get(position).getMessageFile();

        holder.message_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.message_playing.setVisibility(View.VISIBLE);
                mPlaySoundCallback.onPlaySoundClick(path,holder.message_playing);
            }
        });
    }

    public void setPlaySoundCallback(PlaySoundClallback mPlaySoundCallback) {
        this.mPlaySoundCallback = mPlaySoundCallback;
    }

    @Override
    public int getItemCount() {
        return audio_list.size();
    }


    /**
     * Implemented by the host that owns the player; the label argument lets it hide the row's
     * playing indicator.
     */
    public interface PlaySoundClallback {
        public void onPlaySoundClick(String path,TextView message_playing);
    }
    public class MakeHolder extends RecyclerView.ViewHolder {
        CardView message_cardview;
        /**
         * message_playing is the per-row indicator that is toggled by binding, by a tap and by the
         * playback callback.
         */
        TextView message_title,message_date,message_playing;


        public MakeHolder(View itemView) {
            super(itemView);
            //id define kia name k
            message_cardview= (CardView) itemView.findViewById(R.id.attendence_adapter_cardview);
            message_title = (TextView) itemView.findViewById(R.id.message_title);
            message_date = (TextView) itemView.findViewById(R.id.message_date);
            message_playing = (TextView) itemView.findViewById(R.id.message_playing);


        }
    }
}
