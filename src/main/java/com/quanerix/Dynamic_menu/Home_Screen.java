/*
 * Builds the parent home screen: a student header from stored preferences, a sibling spinner and a
 * three-column grid of menu entries fetched for the school. When online, initview shows one
 * progress dialog and sends two requests: siblings by userid, and the menu by schoolid with the
 * role Parents. Picking a sibling stores its id, copies that student's details into preferences
 * and replaces the content with a new Home_Screen, which reads the updated values. The menu
 * adapter receives this fragment, which implements OnChangeFragmentInterface, so it can ask for a
 * screen change through onFragmentSelected.
 */
package com.quanerix.Dynamic_menu;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.Login_Class.Student_Details_Response;
import com.quanerix.MainActivity;
import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.Sibling_file.GetSiblingsResult;
import com.quanerix.Sibling_file.Sibling_Response;
import com.quanerix.utility.DialogHelper;
import com.quanerix.utility.MyCustomProgressDialog;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Home_Screen extends Fragment implements Callback<Menu_Response>,OnChangeFragmentInterface
{
    View view;
    RecyclerView dynamic_menu_recycler;
    RecyclerView.LayoutManager layoutManager;
    Menu_Dynami_Adapter dynamic_menu_adapter;
    ArrayList<GetAppDynamicMenuResult> menulist = new ArrayList<>();

    MyCustomProgressDialog myCustomProgressDialog;
    /**
     * Static so that the callbacks and changeNewFragment can reach it; initview sets it from
     * getFragmentManager(), and every replacement targets R.id.content_main.
     */
    public static FragmentManager fragmentManager;
    CircleImageView studpic;
    String demoimage;
    SharedPreferences prefs;
    TextView studclass,studname;
    String [] Sibling_List;
    LinearLayout sibling;
    Spinner sibling_spinner ;
    ArrayAdapter<String> siblings_array_adapter;
    ArrayList<String> Siblings_list;
    int sibling_count = 0;
    /**
     * Kept in step with the spinner entries shifted by one, so spinner position n maps to element
     * n - 1.
     */
    ArrayList<GetSiblingsResult> Display_sibling_list = new ArrayList<>();

    private Fragment fragment;
    AlertDialog alert;
    String url = "",sibling_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_home__screen, container, false);

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        initview();
        RetrofitHelper.getInstance().init();
        return view;
    }

    public void initview()
    {
        url = Prefs.getString(getActivity(),"STUD_PHOTO",null);
        dynamic_menu_recycler = (RecyclerView)view.findViewById(R.id.dynamic_menu_recycler);
        studclass = (TextView)view.findViewById(R.id.studclass);
        studname = (TextView)view.findViewById(R.id.studname);
        studpic = (CircleImageView)view.findViewById(R.id.studepic);
        sibling_spinner = (Spinner)view.findViewById(R.id.siblinggg);

        dynamic_menu_recycler.setHasFixedSize(true);

        layoutManager = new GridLayoutManager(getActivity(),3);
        dynamic_menu_recycler.setLayoutManager(layoutManager);
        fragmentManager = getFragmentManager();


        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            myCustomProgressDialog = new MyCustomProgressDialog(getActivity(), R.style.TransparentDialog);
            myCustomProgressDialog.show();
            // Neither the back key nor a touch outside cancels the dialog, so it stays up until a
            // callback dismisses it.
            myCustomProgressDialog.setCancelable(false);
            myCustomProgressDialog.setCanceledOnTouchOutside(false);
            // Both requests share the one dialog, and the first callback to arrive, success or
            // failure, dismisses it while the other request may still be pending.
            RetrofitHelper.getInstance().call_sibling(callback_sibling_list,Prefs.getString(getActivity(),"userid",null));
            RetrofitHelper.getInstance().call_menu(this, Prefs.getString(getActivity(), "schoolid", null), "Parents");
        } else {
            Toast.makeText(getActivity(), R.string.internet_connection, Toast.LENGTH_SHORT).show();
        }


        if(url!=null) {
            // Only URLs ending in .jpg, .png or .jpeg go to Picasso, which fits the image to the
            // view; any other value shows the bundled profile drawable, and a null URL leaves the
            // layout's image.
            if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".jpeg")) {
                Picasso.with(getActivity()).load(url).fit().into(studpic);
            } else {
                studpic.setImageResource(R.drawable.profileeeepic);
            }
        }

        studname.setText(Prefs.getString(getActivity(), "STUD_NAME", null));

        studclass.setText("Class : "+Prefs.getString(getActivity(), "STUD_CLASS", null));


        sibling_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the "Sibling" placeholder entry
                int p = position - 1  ;
                // The Spinner reports position 0 when its adapter is first set, and this check
                // keeps that from loading a sibling; for example, choosing position 2 gives p = 1,
                // the second sibling.
                if(parent.getItemAtPosition(position).equals("Sibling") || ( p < 0 ) ){
                    // do nothing
                }
                else
                {
                    sibling_id = Display_sibling_list.get(p).getSiblingID();
                    // STUDENT_ID is saved before the details request, so it changes even when that
                    // request fails.
                    Prefs.saveString(getActivity(),"STUDENT_ID",sibling_id);
                    DialogHelper.getInstance().dialogShow(getActivity());
                    RetrofitHelper.getInstance().call_stud_details(callback_stud_details,sibling_id);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * On success, copies the chosen student's profile fields into Prefs under the keys initview
     * reads, then replaces the content with a new Home_Screen so the header is rebuilt from them.
     * The current screen stays on the back stack.
     */
    Callback<Student_Details_Response> callback_stud_details = new Callback<Student_Details_Response>() {
        @Override
        public void onResponse(Call<Student_Details_Response> call, Response<Student_Details_Response> response) {
            // Dismissed before the activity check, like the other callbacks, so the dialog closes
            // even when the fragment has detached.
            DialogHelper.getInstance().dialogDismiss();
            if (getActivity() == null) {
                return;
            }
            if(response.isSuccessful())
            {
                Prefs.saveString(getActivity(),"STUD_NAME",response.body().getGetStudentResult().getName());
                Prefs.saveString(getActivity(),"STUD_PHOTO",response.body().getGetStudentResult().getPhoto());
                Prefs.saveString(getActivity(), "STUD_CLASS", response.body().getGetStudentResult().getClass_());
                Prefs.saveString(getActivity(),"STUD_ROLLNO",response.body().getGetStudentResult().getRollNumber());
                Prefs.saveString(getActivity(), "Ftaher_name", response.body().getGetStudentResult().getFather());
                Prefs.saveString(getActivity(), "Mother_Name", response.body().getGetStudentResult().getMother());
                Prefs.saveString(getActivity(), "D_O_B", response.body().getGetStudentResult().getDOB());

                Fragment fragment = new Home_Screen();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content_main, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        }
        @Override
        public void onFailure(Call<Student_Details_Response> call, Throwable t) {
            DialogHelper.getInstance().dialogDismiss();
        }
    };

    Callback<Sibling_Response> callback_sibling_list = new Callback<Sibling_Response>() {
        @Override
        public void onResponse(Call<Sibling_Response> call, Response<Sibling_Response> response) {
            myCustomProgressDialog.dismiss();
            if (getActivity() == null) {
                return;
            }
            if(response.isSuccessful())
            {
                Log.d("menulist","******");
                // One extra slot holds the placeholder: two siblings give an array of three, with
                // Sibling first and then both names in response order.
                Sibling_List = new String[response.body().getGetSiblingsResult().size()+1];
                Sibling_List[0] = "Sibling";
                for (int i=0; i< response.body().getGetSiblingsResult().size(); i++)
                {
                    Sibling_List[i+1] = response.body().getGetSiblingsResult().get(i).getSiblingName();

                }
                // Added in the same order as the names, so spinner position minus one indexes this
                // list.
                Display_sibling_list.addAll(  response.body().getGetSiblingsResult()) ;

                Log.d("arralistsize","***"+Display_sibling_list.size());

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),R.layout.spinner_sibling, Sibling_List);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // The spinner has no entries until this response arrives and sets its adapter.
                sibling_spinner.setAdapter(adapter);
            }

        }
        @Override
        public void onFailure(Call<Sibling_Response> call, Throwable t) {
            myCustomProgressDialog.dismiss();
        }
    };


    /**
     * Passes json to the new fragment as its data argument and replaces the content container,
     * keeping the old screen on the back stack. It also stores the fragment and sets the activity
     * header to title through the static MainActivity.txtHeader.
     */
    public void changeNewFragment(Fragment fragment,String json,String title){
        Bundle bundle = new Bundle();
        bundle.putString("data",json);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.content_main,fragment)
                .addToBackStack(null)
                .commit();
        this.fragment=fragment;
        MainActivity.txtHeader.setText(title);
    }


    @Override
    public void onFragmentSelected(Fragment fragment, String json, String txt_title) {
        changeNewFragment(fragment,json,txt_title);
    }

    @Override
    public void onResponse(Call<Menu_Response> call, Response<Menu_Response> response) {
        // Cleared before the activity check so that a repeated response replaces the list instead
        // of extending it; each successful response then gets a new adapter.
        menulist.clear();
        myCustomProgressDialog.dismiss();
        if (getActivity() == null) {
            return;
        }

        if(response.isSuccessful())
        {
            menulist.addAll(response.body().getGetAppDynamicMenuResult());
            dynamic_menu_adapter = new Menu_Dynami_Adapter(menulist,getActivity(),Home_Screen.this);
            dynamic_menu_recycler.setAdapter(dynamic_menu_adapter);
        }
    }

    @Override
    public void onFailure(Call<Menu_Response> call, Throwable t) {
        // On failure the menu grid keeps whatever it had, which is nothing on a first load, and no
        // message is shown.
        myCustomProgressDialog.dismiss();
    }
}
