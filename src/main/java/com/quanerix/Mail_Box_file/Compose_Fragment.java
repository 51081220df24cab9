/*
 * Lets the user send a mail to the school or to a teacher. The radio group sets mail_to, and the
 * send handler checks the network and validateMail before it shows the shared DialogHelper dialog.
 * It then passes the school ID and student ID, which login stored in Prefs, with the subject and
 * body to RetrofitHelper, giving this fragment as the callback. onResponse and onFailure both
 * close the dialog, and they show a toast only while the fragment is still attached. initview must
 * run after inflation, because every lookup goes through view.
 */
package com.quanerix.Mail_Box_file;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.utility.DialogHelper;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Compose_Fragment extends Fragment implements Callback<Compose_mail_Response> {

    SharedPreferences prefs;
    TextView send;
    EditText subject,content;
    RadioButton school,teacher;
    RadioGroup recipient_group;
    /**
     * Root of the inflated layout; it is set in onCreateView before initview runs, since initview
     * finds all its widgets through it.
     */
    View view;
    /**
     * Stays null until a radio button is picked; validateMail blocks sending while nothing is
     * checked.
     */
    String mail_to;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view=inflater.inflate(R.layout.activity_one__fragmnet,container,false);

        initview();
        return view;
    }

    public void initview() {

        //find the ids
        send=view.findViewById(R.id.send);
        subject=view.findViewById(R.id.subjectt);
        content=view.findViewById(R.id.headdd);

        // The two buttons map to the recipients: R.id.in gives "School" and R.id.out gives
        // "Teacher".
        recipient_group=(RadioGroup)view.findViewById(R.id.shift);
        school=view.findViewById(R.id.in);
        teacher=view.findViewById(R.id.out);

        //setonclicklistner
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (NetworkUtil.checkNetworkStatus(getActivity())){
                    if (validateMail()){
                        // The dialog is shown before the request and closed in both callbacks. The
                        // schoolid and STUDENT_ID values below are null if login never stored
                        // them.
                        DialogHelper.getInstance().dialogShow(getActivity());
                        //call api
                        //school id,student id,MailTo,MailTitle,MailDetails
                        RetrofitHelper.getInstance().call_compose_mail(
                                Compose_Fragment.this,
                                Prefs.getString(getActivity(), "schoolid",null),
                                Prefs.getString(getActivity(), "STUDENT_ID",null),
                                mail_to,subject.getText().toString(),content.getText().toString());

                    }

                }else {

                    Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        recipient_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                // Any other checked ID leaves mail_to unchanged.
                if (checkedId==R.id.in){
                    mail_to="School";
                }else if (checkedId==R.id.out){
                    mail_to="Teacher";
                }
                Log.d("AAAAA","$$$$$$$"+mail_to);
            }
        });
    }

    @Override
    public void onResponse(Call<Compose_mail_Response> call, Response<Compose_mail_Response> response) {
        // Dismissed before the attachment check, so the dialog closes even if the fragment has
        // left its activity.
        DialogHelper.getInstance().dialogDismiss();
        // getActivity() is null once the fragment is detached, and building a Toast needs that
        // context.
        if (getActivity() == null) {
            return;
        }

        // Success is judged only by the HTTP status; the body is not inspected, and a non-2xx
        // reply shows nothing.
        if (response.isSuccessful()){

            Toast toast = Toast.makeText(getActivity(), "Mail Sent Sucessfully", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }

    }

    @Override
    public void onFailure(Call<Compose_mail_Response> call, Throwable t) {
        DialogHelper.getInstance().dialogDismiss();
        if (getActivity() != null) {
            // The same "No Network Connection" text is shown for every kind of request failure.
            Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_SHORT).show();
        }

    }



    public boolean validateMail(){


        // -1 means no button is checked. This check is what keeps mail_to non-null when a mail is
        // sent.
        if (recipient_group.getCheckedRadioButtonId()==-1){

            Toast toast = Toast.makeText(getActivity(), "Please Select School / Teacher", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;

        }

        // Only a zero-length subject is rejected; a subject of spaces passes, and the same holds
        // for the content below.
        if (subject.getText().toString().equalsIgnoreCase("")){
            Toast toast = Toast.makeText(getActivity(), "Please Write Subject", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }

        if (content.getText().toString().equalsIgnoreCase("")){
            Toast toast = Toast.makeText(getActivity(), "Please Write Mail Content", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }

        return  true;
    }


}
