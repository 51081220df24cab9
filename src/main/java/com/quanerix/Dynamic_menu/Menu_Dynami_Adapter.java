/*
 * Turns the menu entries returned by the server into a list of tappable rows, each showing the
 * entry's label and an icon loaded from a URL. Tapping a row maps the entry's activity key to a
 * new fragment and a screen title, then hands both to the OnChangeFragmentInterface callback given
 * at construction, which decides how the fragment is shown. The list, context and callback are
 * held by reference from the creator, and the adapter never adds to or removes from the list.
 */
package com.quanerix.Dynamic_menu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerix.Activities_file.Class_Activitesess;
import com.quanerix.Attendence_file.Attendece_Record;
import com.quanerix.Circullar_file.Circullar_Records;
import com.quanerix.DriverDetailss.Buses_Details;
import com.quanerix.Emergency_Message.Audio_Message_Classs;
import com.quanerix.Event_file.Events_Records;
import com.quanerix.Homework_file.Homework;
import com.quanerix.Important_Links_file.Open_Links;
import com.quanerix.Indescipline_records.Indescipline;
import com.quanerix.Location.Bus_Tracking.Select_Bus_Tracking;
import com.quanerix.Location.Select_Bus;
import com.quanerix.Mail_Box_file.Mail_Home;
import com.quanerix.Marks_File.Marks_Recordss;
import com.quanerix.Notice_file.Notice_Records;
import com.quanerix.Pay_fee_File.Payfee;
import com.quanerix.Photo_Gallery_file.Gallery_Photo;
import com.quanerix.Pratice_Test_File.Assignment_paper;
import com.quanerix.Pratice_Test_File.Submit_Assignmnet.Submit_assigmnet_paper;
import com.quanerix.R;
import com.quanerix.Syylabus_file.Syylabus_Records;
import com.quanerix.Video_gallery_file.Videos;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 Dynamic menu Adapter...
 */
public class Menu_Dynami_Adapter extends RecyclerView.Adapter<Menu_Dynami_Adapter.MakeHolder> {
    /**
     * Used both to inflate rows and as Picasso's context; the no-argument constructor leaves it
     * null, so rows can only be built by an adapter made with the three-argument constructor.
     */
    Context context;
    /**
     * Starts as an empty list so getItemCount returns zero for an adapter built without arguments;
     * the three-argument constructor replaces it with the caller's list.
     */
    ArrayList<GetAppDynamicMenuResult> dynamic_menu = new ArrayList<>();
    /**
     * Receives each chosen fragment and must be non-null before any row is tapped.
     */
    OnChangeFragmentInterface myCallback;

    //constuctor
    public Menu_Dynami_Adapter() {
    }

    public Menu_Dynami_Adapter(ArrayList<GetAppDynamicMenuResult> dynamic_menu, Context context, OnChangeFragmentInterface myCallback) {
        this.dynamic_menu = dynamic_menu;
        this.context = context;
        this.myCallback = myCallback;
    }

    @Override
    public MakeHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent,
        // while parent still supplies the layout parameters.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.activity_dynamic_menu__adapter, parent, false);
        return new MakeHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(final MakeHolder holder, final int position) {
        holder.menuname.setText(dynamic_menu.get(position).getAppMenu());
        // Picasso loads the icon URL off the main thread and sets it on holder.icon when ready,
        // cancelling any earlier load into the same view.
        Picasso.with(context).load(dynamic_menu.get(position).getMenuImageIcon()).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching is exact and case-sensitive on the server's activity key, and a key not
                // listed here matches no case, so the tap does nothing. Every case passes an empty
                // type id and its own title. For example, the key "BusLocation" yields a
                // Select_Bus fragment titled "Bus Current Location". A new fragment instance is
                // made on every tap.
                switch (dynamic_menu.get(position).getMenuActivityUrl()) {
                    case "Attendance":
                        myCallback.onFragmentSelected(new Attendece_Record(), "", "Attendence");
                        break;
                    case "Homework":
                        myCallback.onFragmentSelected(new Homework(), "", "HomeWork");
                        break;
                    case "ClassActivities":
                        myCallback.onFragmentSelected(new Class_Activitesess(), "", "Class Activites");
                        break;
                    case "Notice":
                        myCallback.onFragmentSelected(new Notice_Records(), "", "Notices");
                        break;
                    case "Events":
                        myCallback.onFragmentSelected(new Events_Records(), "", "Events");
                        break;
                    case "Marks":
                        myCallback.onFragmentSelected(new Marks_Recordss(), "", "Marks");
                        break;
                    case "Circulars":
                        myCallback.onFragmentSelected(new Circullar_Records(), "", "Circulars");
                        break;
                    case "Syllabus":
                        myCallback.onFragmentSelected(new Syylabus_Records(), "", "Syllabus");
                        break;
                    case "PhotoGallery":
                        myCallback.onFragmentSelected(new Gallery_Photo(), "", "Photo Gallery");
                        break;
                    case "BusLocation":
                        myCallback.onFragmentSelected(new Select_Bus(), "", "Bus Current Location");
                        break;
                    case "BusHistory":
                        myCallback.onFragmentSelected(new Select_Bus_Tracking(), "", "Bus History");
                        break;
                    case "DriverDetails":
                        myCallback.onFragmentSelected(new Buses_Details(), "", "Driver Details");
                        break;
                    case "PayFee":
                        myCallback.onFragmentSelected(new Payfee(), "", "PayFee");
                        break;
                    case "VideoGallery":
                        myCallback.onFragmentSelected(new Videos(), "", "Video Gallery");
                        break;
                    case "Indiscipline":
                        myCallback.onFragmentSelected(new Indescipline(), "", "Indiscipline");
                        break;
                    case "AssignmentsParents":
                        myCallback.onFragmentSelected(new Assignment_paper(), "", "Assignment Papers");
                        break;
                    case "SubmitAssignment":
                        myCallback.onFragmentSelected(new Submit_assigmnet_paper(), "", "Submit Assignment");
                        break;
                    case "EmergencyMessage":
                        myCallback.onFragmentSelected(new Audio_Message_Classs(), "", "Emergency Message");
                        break;
                    case "MailboxParents":
                        myCallback.onFragmentSelected(new Mail_Home(), "", "Mail Box");
                        break;
                    case "ImportantLinks":
                        myCallback.onFragmentSelected(new Open_Links(), "", "Important Links");
                        break;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size, so a caller that changes the list
        // must notify the adapter itself.
        return dynamic_menu.size();
    }


    /**
     * Caches the row's label and icon views so binding does not repeat findViewById on each
     * scroll.
     */
    public class MakeHolder extends RecyclerView.ViewHolder {
        TextView menuname;
        ImageView icon;


        public MakeHolder(View itemView) {
            super(itemView);
            //id define kia name k
            icon = (ImageView) itemView.findViewById(R.id.iconn);
            menuname = (TextView) itemView.findViewById(R.id.menuname);

        }
    }
}
