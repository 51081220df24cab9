/*
 * Lists school web links by title and opens a link's address in an outside app when that row's
 * link view is tapped. It reads from the list that Open_Links passes in and starts activities with
 * the context given to it. If no installed app can view the address, a short toast is shown
 * instead.
 */
package com.quanerix.Important_Links_file;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.Pay_fee_File.GetSchoolExternalWebLinksResult;
import com.quanerix.R;

import java.util.ArrayList;

public class Links_Adapter extends RecyclerView.Adapter<Links_Adapter.MakeHolder> {
    DownloadManager downloadManager;
    ArrayList<GetSchoolExternalWebLinksResult> link_list =new ArrayList<>();
    Context context;
    public Links_Adapter(){}
    /**
     * Keeps the fragment's list by reference, so the rows follow whatever that list holds when the
     * adapter is notified or rebuilt.
     */
    public Links_Adapter(ArrayList<GetSchoolExternalWebLinksResult> link_list, Context context){
        this.link_list = link_list;
        this.context = context;
    }

    @Override
    public MakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_links__adapter, parent, false );
        return new MakeHolder(v);
    }

    @Override
    public void onBindViewHolder(MakeHolder holder,  final int position) {
        holder.title.setText(link_list.get(position).getLinkTitle());
        // A new listener is set on every bind and replaces the one from the holder's previous
        // position, so a recycled row opens the link it now shows.
        holder.link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = link_list.get(position).getLinkDetails();
                // The context comes from the fragment's getActivity(), so no NEW_TASK flag is
                // needed. An address no app can handle is not opened.
                try {
                    // ACTION_VIEW lets the system pick an app for the parsed URI, such as a
                    // browser for an http address.
                    context.startActivity((new Intent(Intent.ACTION_VIEW,Uri.parse(url))));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Cannot Open This Link", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return link_list.size();
    }

    public class MakeHolder extends RecyclerView.ViewHolder {
        TextView link,title;
        public MakeHolder(View itemView){
            super(itemView);
            title =(TextView)itemView.findViewById(R.id.titttle);
            link = (TextView)itemView.findViewById(R.id.linkss);
        }
    }
}
