/*
 * Building the view requests the student's subjects, and callback_subjects fills the spinner; the
 * date picker and file chooser only record input in the date label and filePath. Submit checks the
 * network, then validateAssignment, then starts the upload. callback_upload starts the save only
 * from inside its success branch, so the two requests always run in that order. One progress
 * dialog spans the whole chain and is closed by whichever callback ends it. The callbacks read the
 * form when they run, not when submit was tapped.
 */
package com.quanerix.Pratice_Test_File.Submit_Assignmnet;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerix.Marks_File.Subjects_Response;
import com.quanerix.R;
import com.quanerix.Retrofittt.ImageHelper;
import com.quanerix.Retrofittt.RetrofitHelper;
import com.quanerix.utility.DialogHelper;
import com.quanerix.utility.NetworkUtil;
import com.quanerix.utility.Prefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment where the student picks a subject, title, date and file; the file is uploaded first and
 * the assignment is then saved under the file name the upload answered.
 */
public class Submit_assigmnet_paper extends Fragment {

    /**
     * Inflated layout that every widget lookup in initview goes through, so it must be assigned
     * before initview runs.
     */
    View view;
    Spinner subjects_sp;
    EditText assignment_title;
    TextView assignment_date, file_path;
    Button choose_file, submit;
    /**
     * Starts at the current date and then holds the last picked date, so reopening the picker
     * shows that date.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Null until a file is picked. validateAssignment blocks submission while it is null, and the
     * upload sends it as stored.
     */
    String filePath;

    /**
     * Request code that onActivityResult matches to recognise the chooser's answer.
     */
    static final int PICK_FILE = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_submit_assignment, container, false);
        // Must follow the inflate above, because initview reads its widgets from view.
        initview();
        return view;
    }

    public void initview() {
        subjects_sp = (Spinner) view.findViewById(R.id.subjects);
        assignment_title = (EditText) view.findViewById(R.id.assignment_title);
        assignment_date = (TextView) view.findViewById(R.id.assignment_date);
        file_path = (TextView) view.findViewById(R.id.file_path);
        choose_file = (Button) view.findViewById(R.id.choose_file);
        submit = (Button) view.findViewById(R.id.submit);

        // The subject request runs only with a network. Without one the spinner gets no adapter,
        // its selection stays null, and validateAssignment refuses every submit.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            DialogHelper.getInstance().dialogShow(getActivity());
            // The dialog shown above is dismissed in both branches of callback_subjects.
            // STUDENT_ID is read with a null default, so an unset id is passed on as null.
            RetrofitHelper.getInstance().call_subjects_list(callback_subjects, Prefs.getString(getActivity(), "STUDENT_ID", null));
        } else {
            Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        // monthOfYear is zero-based, as Calendar.MONTH expects, so it is stored unchanged; 0 means
        // January and is formatted as 01.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Locale.US keeps ASCII digits whatever the device locale. This label text is what
                // the save request later sends as the date and what validateAssignment checks.
                assignment_date.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(myCalendar.getTime()));
            }
        };

        assignment_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at myCalendar's fields: today at first, and the last pick after
                // that.
                new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        choose_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                // Started on the fragment, so the answer returns to this fragment's
                // onActivityResult with PICK_FILE.
                startActivityForResult(intent, PICK_FILE);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked before validation, so an offline tap shows the network
                // toast even when the form is incomplete.
                if (NetworkUtil.checkNetworkStatus(getActivity())) {
                    if (validateAssignment()) {
                        // The dialog stays up through the upload and is closed by the save's callbacks.
                        DialogHelper.getInstance().dialogShow(getActivity());
                        ImageHelper.getInstance().init();
                        // Only the upload starts here. The save is started from callback_upload,
                        // so an upload that fails never sends a save request.
                        ImageHelper.getInstance().call_uploadimage(callback_upload, filePath);
                    }
                } else {
                    Toast toast = Toast.makeText(getActivity(), "No Network Connection", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
    }

    /**
     * The picked file's path is taken from the returned Uri as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves filePath and its label unchanged.
        if (requestCode == PICK_FILE && resultCode == Activity.RESULT_OK && data != null) {
            filePath = data.getData().getPath();
            // The label shows the same string that the upload will send.
            file_path.setText(filePath);
        }
    }

    /**
     * Checks subject, title, date and file in that order and stops at the first one missing.
     */
    public boolean validateAssignment() {
        // No selection until the subject list has arrived.
        if (subjects_sp.getSelectedItem() == null || subjects_sp.getSelectedItem().toString().equals("Select Subject")) {
            showToast("Select Subject");
            return false;
        }
        // equalsIgnoreCase("") is true only for empty text, so a title made only of spaces passes.
        if (assignment_title.getText().toString().equalsIgnoreCase("")) {
            showToast("Please Enter Assignment Title");
            return false;
        }
        // length counts the label's current text, and onDateSet is the only code here that writes
        // it.
        if (assignment_date.length() == 0) {
            showToast("Select Date");
            return false;
        }
        // Only null is rejected; any path the chooser returned passes.
        if (filePath == null) {
            showToast("Please Select File");
            return false;
        }
        return true;
    }

    /**
     * Centred short toast used by every validation and result message of this screen.
     */
    private void showToast(String text) {
        Toast toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Fills the subject spinner: the "Select Subject" placeholder, then one entry per subject.
     */
    Callback<Subjects_Response> callback_subjects = new Callback<Subjects_Response>() {
        @Override
        public void onResponse(Call<Subjects_Response> call, Response<Subjects_Response> response) {
            // The dialog is dismissed before any check, so it closes on every reply, successful or
            // not.
            DialogHelper.getInstance().dialogDismiss();
            if (response.isSuccessful()) {
                // Only the first item's Status is checked, and it must equal "Success" exactly; an
                // empty result list makes get(0) throw.
                if (response.body().getGetSubjectsResult().get(0).getStatus().equals("Success")) {
                    // One extra slot holds the placeholder at index 0. For 3 subjects the array
                    // has 4 entries, and subject i goes to index i + 1.
                    String[] subject_names = new String[response.body().getGetSubjectsResult().size() + 1];
                    subject_names[0] = "Select Subject";
                    for (int i = 0; i < response.body().getGetSubjectsResult().size(); i++) {
                        subject_names[i + 1] = response.body().getGetSubjectsResult().get(i).getSubjectName();
                    }
                    // The placeholder at index 0 is selected first, and validateAssignment treats
                    // it as no subject chosen.
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                            R.layout.spinnerlayout, subject_names);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    subjects_sp.setAdapter(adapter);
                }
            }
        }

        @Override
        public void onFailure(Call<Subjects_Response> call, Throwable t) {
            // On failure the spinner is left as it was, so validation keeps blocking submission
            // until a list arrives.
            DialogHelper.getInstance().dialogDismiss();
        }
    };

    /**
     * After the upload, saves the assignment under the stored file's name.
     */
    Callback<Image_Upload_Response> callback_upload = new Callback<Image_Upload_Response>() {
        @Override
        public void onResponse(Call<Image_Upload_Response> call, Response<Image_Upload_Response> response) {
            // On success the dialog stays open for the save. The spinner, date and title are read
            // at this moment, so edits made during the upload go into the save.
            if (response.isSuccessful()) {
                // The subject is sent as the spinner's text, and the file is named by the server's
                // answer rather than by the picked path.
                RetrofitHelper.getInstance().call_submit_asignmt(callback_submit,
                        Prefs.getString(getActivity(), "STUDENT_ID", null),
                        Prefs.getString(getActivity(), "schoolid", null),
                        subjects_sp.getSelectedItem().toString(),
                        response.body().getFileName(),
                        assignment_date.getText().toString(),
                        assignment_title.getText().toString());
            } else {
                // An unsuccessful upload ends the chain here: the dialog closes and no save is
                // sent.
                DialogHelper.getInstance().dialogDismiss();
                showToast("File Upload Failed");
            }
        }

        @Override
        public void onFailure(Call<Image_Upload_Response> call, Throwable t) {
            DialogHelper.getInstance().dialogDismiss();
            showToast("File Upload Failed");
        }
    };

    Callback<Submit_Assignment_Response> callback_submit = new Callback<Submit_Assignment_Response>() {
        @Override
        public void onResponse(Call<Submit_Assignment_Response> call, Response<Submit_Assignment_Response> response) {
            // Closes the dialog shown on submit, ending the chain that callback_upload continued.
            DialogHelper.getInstance().dialogDismiss();
            // Only the HTTP outcome picks the message; the response body is not read.
            if (response.isSuccessful()) {
                showToast("Assignment Submitted Sucessfully");
            } else {
                showToast("Assignment Not Submitted");
            }
        }

        @Override
        public void onFailure(Call<Submit_Assignment_Response> call, Throwable t) {
            DialogHelper.getInstance().dialogDismiss();
            showToast("Assignment Not Submitted");
        }
    };
}
