/*
 * Signs a parent in and loads the account data the rest of the app reads from Prefs. onCreate
 * stores the device ID and initialises RetrofitHelper before any request. The login button checks
 * the network and validateLogin, then sends the credentials with this activity as the callback.
 * When the reply has status "Success", onResponse stores the session, user and school IDs and
 * sends two requests: device-token registration and school details. Saving the school details
 * starts the student-details request, and saving the student details opens MainActivity. The
 * user_id field and the one progress dialog are shared by all of these callbacks.
 */
package com.quanerix.Login_Class;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.quanerix.MainActivity;
import com.quanerix.Notification.Resonse_Devid_id;
import com.quanerix.R;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.School_Details.School_Detail_Response;
import com.quanerix.utility.MyCustomProgressDialog;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the login Callback itself, so onResponse and onFailure below receive the result of
 * call_login, which is given Login.this.
 */
public class Login extends AppCompatActivity implements Callback<Login_Response_New_Api> {

    EditText username, password;
    Button login;
    /**
     * Built again on each click that passes validation; every later callback shows or dismisses
     * this same instance, so it must exist before any request is sent.
     */
    MyCustomProgressDialog myCustomProgressDialog;
    /**
     * Null until a login reply reports "Success"; callback_schooldetails reads it later to derive
     * the student ID.
     */
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        //to get the deviceid
        String android_id = Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID);
        Log.d("dkjfkebj", "*****" + android_id);
        // Written on every launch of this screen, before the user can tap login.
        Prefs.saveString(this, "DEVICE_ID", android_id);

        //retrofit helper
        RetrofitHelper.getInstance().init();

        //call the fuction for permissions
        checkPermissions();
        initview();

    }


    //permissions
    private void checkPermissions() {
        // Runtime permission prompts exist only from API 23 (M); on older versions permissions are
        // granted at install, so the views are set up at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                // Only the fine-location check decides whether to prompt, but the prompt asks for
                // coarse and fine location together under request code 2909.
                requestPermissions(new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                        }
                        , 2909);

            } else {

                initview();

            }

        } else {
            initview();
        }
    }


    /**
     * Binds the input fields and the button. The click handler checks the network before
     * validating, so an offline tap shows only the network toast even when the fields are empty.
     */
    public void initview() {

        //find the ids for views
        username = (EditText) findViewById(R.id.username);
        password = (EditText) findViewById(R.id.password);

        login = (Button) findViewById(R.id.login);

        //set click listener on login button
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (NetworkUtil.checkNetworkStatus(Login.this)) {
                    if (validateLogin()) {
                        myCustomProgressDialog = new MyCustomProgressDialog(Login.this, R.style.TransparentDialog);
                        myCustomProgressDialog.show();
                        // Not cancelable by Back or an outside touch, so the dialog stays up until
                        // a callback dismisses it.
                        myCustomProgressDialog.setCancelable(false);
                        myCustomProgressDialog.setCanceledOnTouchOutside(false);
                        //call login api
                        RetrofitHelper.getInstance().call_login(Login.this, username.getText().toString(), password.getText().toString());
                    }
                } else {
                    Toast toast = Toast.makeText(Login.this, "No Network Connection", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

    }


    /**
     * Dismisses first, so the dialog closes on every path. A non-2xx reply ends here silently, and
     * any status other than "Success" shows the invalid-credentials toast.
     */
    @Override
    public void onResponse(Call<Login_Response_New_Api> call, Response<Login_Response_New_Api> response) {

        myCustomProgressDialog.dismiss();
        if (response.isSuccessful()) {

            // equals is case-sensitive: a status of "success" takes the invalid branch.
            if (response.body().getVerifyParentsLoginResult().getStatus().equals("Success")) {

                //saving the session
                Prefs.saveBoolean(this, "session", true);
                //save user id and school id
                Prefs.saveString(this,"userid",response.body().getVerifyParentsLoginResult().getUserid());
                Prefs.saveString(this,"schoolid",response.body().getVerifyParentsLoginResult().getSchoolid());

                // Kept in the field because callback_schooldetails runs later and needs it to
                // build the student ID.
                user_id=response.body().getVerifyParentsLoginResult().getUserid();


                // Shown again to cover the two requests below. Both start without waiting for each
                // other, and only the school-details chain leads on to MainActivity. The device
                // token is read from Prefs key "tokenId" and is null if it was never stored.
                myCustomProgressDialog.show();

                //call device id
                RetrofitHelper.getInstance().call_deviceid(callback_deviceid,user_id,Prefs.getString(getApplicationContext(), "tokenId", null),"Android");
                //call school details
                RetrofitHelper.getInstance().call_schooldetails(callback_schooldetails,user_id);

                Log.d("deviceidd","@@@@@tokenId");

            } else {

                // Shown for any status other than "Success", even if the server meant a different
                // error.
                Toast toast = Toast.makeText(this, "Invalid Username And Password ", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            }

        }

    }

    @Override
    public void onFailure(Call<Login_Response_New_Api> call, Throwable t) {
        // Only closes the dialog; a transport failure shows no message and the user stays on this
        // screen.
        myCustomProgressDialog.dismiss();
    }


    /**
     * Checks username before password and stops at the first empty field with its own toast.
     * equalsIgnoreCase("") matches only a zero-length string, so a field holding only spaces
     * passes.
     */
    public boolean validateLogin() {

        if (username.getText().toString().equalsIgnoreCase("")) {

            Toast toast = Toast.makeText(this, "Please Enter Username.", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;

        }

        if (password.getText().toString().equalsIgnoreCase("")) {

            Toast toast = Toast.makeText(this, "Please Enter password.", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }

        return true;
    }


    //school details, called after a successful login
    Callback<School_Detail_Response> callback_schooldetails = new Callback<School_Detail_Response>() {
        // On a 2xx reply, saves the seven school fields under fixed keys, then derives and stores
        // the student ID before asking for student details, so STUDENT_ID is in Prefs even if that
        // next call fails.
        @Override
        public void onResponse(Call<School_Detail_Response> call, Response<School_Detail_Response> response) {

            // The student-details request is made only after the school details are saved, which
            // keeps the screen order; without them the dialog closes and the user can log in again.
            if (response.isSuccessful()) {

                //save school details
                Prefs.saveString(Login.this, "SchoolName", response.body().getGetSchoolResult().getSchoolName());
                Prefs.saveString(Login.this, "SchoolLOGO", response.body().getGetSchoolResult().getSchoollogo());
                Prefs.saveString(Login.this, "SchoolContact", response.body().getGetSchoolResult().getSchoolcontact());
                Prefs.saveString(Login.this, "SchoolAddress", response.body().getGetSchoolResult().getSchooladdress());
                Prefs.saveString(Login.this, "Email", response.body().getGetSchoolResult().getEmail());
                Prefs.saveString(Login.this, "Board", response.body().getGetSchoolResult().getBoard());
                Prefs.saveString(Login.this, "City", response.body().getGetSchoolResult().getCity());


                //student id is the user id without its last two characters
                // Drops the last two characters, e.g. "12345AB" becomes "12345". A user ID shorter
                // than two characters makes substring throw.
                String student_id = user_id.substring(0, user_id.length() - 2);

                //call student details
                Prefs.saveString(Login.this, "STUDENT_ID", student_id);
                // Compose_Fragment reads this STUDENT_ID key when sending mail.
                RetrofitHelper.getInstance().call_stud_details(callback_stud_details, student_id);

            } else {
                // A non-2xx reply closes the dialog and starts no student request, so the user
                // stays here with the session flag already saved.
                myCustomProgressDialog.dismiss();
            }

        }

        @Override
        public void onFailure(Call<School_Detail_Response> call, Throwable t) {
            // A failure closes the dialog and stops the chain before any student data is stored.
            myCustomProgressDialog.dismiss();
        }
    };

    //device id registration, called after a successful login
    Callback<Resonse_Devid_id> callback_deviceid = new Callback<Resonse_Devid_id>() {
        // A successful device-ID reply is ignored; the dialog is left for the school-details chain
        // to close.
        @Override
        public void onResponse(Call<Resonse_Devid_id> call, Response<Resonse_Devid_id> response) {
        }
        @Override
        public void onFailure(Call<Resonse_Devid_id> call, Throwable t) {
            // Closes the shared dialog even while the school-details chain may still be running.
            myCustomProgressDialog.dismiss();

        }
    };

    //student details, called after the school details
    Callback<Student_Details_Response> callback_stud_details = new Callback<Student_Details_Response>() {
        @Override
        public void onResponse(Call<Student_Details_Response> call, Response<Student_Details_Response> response) {
            // Dismissed before the status check, so the dialog closes whatever the outcome.
            myCustomProgressDialog.dismiss();

            if (response.isSuccessful()) {

                //save student details
                Prefs.saveString(Login.this, "STUD_NAME", response.body().getGetStudentResult().getName());
                Prefs.saveString(Login.this, "STUD_PHOTO", response.body().getGetStudentResult().getPhoto());
                // getClass_ returns the student's class value; the underscore avoids a clash with
                // Object.getClass.
                Prefs.saveString(Login.this, "STUD_CLASS", response.body().getGetStudentResult().getClass_());
                Prefs.saveString(Login.this, "STUD_ROLLNO", response.body().getGetStudentResult().getRollNumber());

                // Keys are stored exactly as spelled here, and any reader must use the same
                // strings.
                Prefs.saveString(Login.this, "Ftaher_name", response.body().getGetStudentResult().getFather());
                Prefs.saveString(Login.this, "Mother_Name", response.body().getGetStudentResult().getMother());
                Prefs.saveString(Login.this, "D_O_B", response.body().getGetStudentResult().getDOB());

                // Reached only after a 2xx student reply. finish() removes the login screen, so
                // Back from MainActivity does not return here.
                Intent intent = new Intent(Login.this, MainActivity.class);
                startActivity(intent);
                finish();

            }
        }

        @Override
        public void onFailure(Call<Student_Details_Response> call, Throwable t) {
            myCustomProgressDialog.dismiss();

        }
    };


}
