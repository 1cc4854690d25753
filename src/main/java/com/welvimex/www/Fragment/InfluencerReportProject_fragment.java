/*
 * Lets an influencer report a problem with one project. onCreateView fills the header from the
 * "maindata" argument, and clickEvents wires the controls. Four image buttons act as a
 * single-choice group that sets v_report_type, and the explanation field shows a live
 * remaining-character count. Submitting checks that the note is non-blank and the device is
 * online, then sends the user id, project id, report type and note. On success, the confirming
 * dialog's callback asks the host, through HomeItemInterface, to show the screen named by
 * backScreen.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerReportProject_fragment extends Fragment {
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.edt_explanation)
    EditText edt_explanation;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.txt_char)
    TextView txt_char;
    @BindView(R.id.ll_reportproject)
    LinearLayout ll_reportproject;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_projectname)
    TextView txt_projectname;
    @BindView(R.id.txt_projectname_small)
    TextView txt_projectname_small;
    @BindView(R.id.txt_ordernumber)
    TextView txt_ordernumber;
    @BindView(R.id.txt_grndtotal)
    TextView txt_grndtotal;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    GlobalClass globalClass;
    /**
     * Taken from the arguments; ReportProject also reads its str_project_id, so it is needed at
     * submit time as well as for the header.
     */
    MainData mainData;
    /**
     * v_report_type starts as "Project Update", the same value img1's handler sets. t_note is
     * filled at submit time. backScreen stays empty unless mainData supplies
     * report_project_screen.
     */
    String v_report_type="Project Update",t_note="",backScreen="";
    SharedPreferences sharedpreferences;
    User userinfluencerResponce;
   /**
    * Latest character count of the explanation, updated on every text change.
    */
   int length;
   HomeItemInterface homeItemInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView_influencerreportproject = inflater.inflate(R.layout.fragment_influencer_reportproject,container,false);
        globalClass = (GlobalClass)getActivity().getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }
        // Binding runs after globalClass is set, and before clickEvents and the argument handling,
        // which both touch bound views.
        ButterKnife.bind(this,rootView_influencerreportproject);

        clickEvents();
        InfluencerResponce();

        // With no arguments, or no "maindata" entry, the header texts keep their layout defaults
        // and backScreen stays empty.
        Bundle arguments = getArguments();
        if(arguments != null){
            mainData = (MainData) arguments.getSerializable("maindata");
            if (mainData != null) {
                txt_projectname.setText(mainData.str_project_name);
                txt_date.setText(getActivity().getResources().getString(R.string.txt_placedon) + " " + mainData.str_date_placedon);
                txt_projectname_small.setText(getResources().getString(R.string.projectname) + " " + mainData.str_project_name);
                txt_ordernumber.setText(getResources().getString(R.string.txt_order_number) + " " + mainData.str_orderno);
                // The total is formatted by addCommaInAmount and then given a literal "KD" suffix.
                txt_grndtotal.setText(getActivity().getResources().getString(R.string.txt_total_of) + " " + globalClass.addCommaInAmount(mainData.str_ordertotal) + " " + "KD");
                backScreen = mainData.report_project_screen;
            }
        }

        return rootView_influencerreportproject;
    }

    public void InfluencerResponce(){
        sharedpreferences = getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE);
        userinfluencerResponce = new Gson().fromJson(sharedpreferences.getString("influencer", ""), User.class);
    }

    public void clickEvents(){
        edt_explanation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // ADJUST_PAN makes the window pan so the focused field stays visible above the
                    // keyboard, rather than resizing the layout.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            }
        });


        // Using this for character limit shows in Multiline Edittext (Max length comment is 300)
        edt_explanation.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remaining count is 300 minus the current length; for example, 42 characters
                // typed gives "258".
                length = edt_explanation.length();
                int  length1 = 300 - length;
                String remainingcharacter = String.valueOf(length1);
                // English builds the label as max text, number, then unit text. Other languages
                // put the number first, followed by txt_max_char.
                if(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + " " + remainingcharacter + " " + getResources().getString(R.string.txt_ch));
                }else{
                    txt_char.setText(remainingcharacter + getResources().getString(R.string.txt_max_char));
                }

            }
            public void afterTextChanged(Editable s) {

            }
        });

        // Each of the four handlers marks only its own image as selected and resets the other
        // three, so exactly one looks chosen. The string it stores is what the server receives as
        // the report type.
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img1.setImageResource(R.drawable.radiobox);
                img2.setImageResource(R.drawable.radiobox);
                img3.setImageResource(R.drawable.radiobox);
                img4.setImageResource(R.drawable.radiobox_selected);
                v_report_type = "Project Task Incomplete";
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img1.setImageResource(R.drawable.radiobox);
                img2.setImageResource(R.drawable.radiobox);
                img3.setImageResource(R.drawable.radiobox_selected);
                img4.setImageResource(R.drawable.radiobox);
                v_report_type = "Something Isn't Working";

            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img1.setImageResource(R.drawable.radiobox);
                img2.setImageResource(R.drawable.radiobox_selected);
                img3.setImageResource(R.drawable.radiobox);
                img4.setImageResource(R.drawable.radiobox);
                v_report_type = "Issue with Company";
            }
        });

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img1.setImageResource(R.drawable.radiobox_selected);
                img2.setImageResource(R.drawable.radiobox);
                img3.setImageResource(R.drawable.radiobox);
                img4.setImageResource(R.drawable.radiobox);
                v_report_type = "Project Update";
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        ll_reportproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note is read at click time, so later edits after a failed submit are picked
                // up on the next tap.
                t_note = edt_explanation.getText().toString();
                ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
                // Whitespace-only input counts as empty. The red span covers the whole message, so
                // the field's error text appears in red.
                if (!t_note.trim().equalsIgnoreCase("")) {
                    if (!globalClass.checkInternetConnection()) {
                        rl_no_internet.setVisibility(View.VISIBLE);
                    } else {
                        rl_no_internet.setVisibility(View.GONE);
                        // The request is sent only when online; offline, the banner is shown
                        // instead.
                        ReportProject();
                    }
                }else{
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getString(R.string.entermessage));
                    ssbuilder.setSpan(fgcspan, 0, ssbuilder.length(), 0);
                    edt_explanation.requestFocus();
                    edt_explanation.setError(ssbuilder);
                }
            }
        });
    }

    public void ReportProject(){
        ((InfluencerHome_Activity) getActivity()).showProgressDialog();
        String bearer_token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, bearer_token);
        // Sends the stored influencer id, the project id from mainData, the chosen type and the
        // untrimmed note.
        Call<ForgotPassword_data> call = webservicecall.influencerReportProject(userinfluencerResponce.data.user_details.id, mainData.str_project_id, v_report_type, t_note);
        call.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                // Skips all handling if the fragment was detached while the request was in flight.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                ForgotPassword_data forgotPassword_data = response.body();
                if (forgotPassword_data != null) {
                    // A parsed body with any other code shows nothing further beyond the hidden
                    // progress dialog.
                    if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The server's msg is shown. Its callback picks the next screen:
                        // "completed" goes to InfluencerCompletedProjects, "rejected" to
                        // InfluencerRejectedProjects, and everything else, including an empty
                        // backScreen, to Project.
                        SingleButtonFragment singleButtonFragment_business = new SingleButtonFragment(forgotPassword_data.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {
                                if(backScreen.trim().equalsIgnoreCase("completed")){
                                    homeItemInterface.homeitem("InfluencerCompletedProjects",null,null);
                                } else if(backScreen.trim().equalsIgnoreCase("rejected")){
                                    homeItemInterface.homeitem("InfluencerRejectedProjects",null,null);
                                } else if(backScreen.trim().equalsIgnoreCase("project")) {
                                    homeItemInterface.homeitem("Project",null,null);
                                }else{
                                    homeItemInterface.homeitem("Project",null,null);
                                }
                            }
                        });
                        // Unlike the error dialogs, this one is not made non-cancelable.
                        singleButtonFragment_business.show(getFragmentManager(), "");
                    }
                } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                    // Unauthorised reply: clear notifications and the three influencer preference
                    // files, open Login_Activity and finish the host.
                    NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                    getActivity().getSharedPreferences("influencerdetail",Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_agreement",Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_status",Context.MODE_PRIVATE).edit().clear().commit();
                    Intent intent = new Intent(getActivity(), Login_Activity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    // Error statuses other than unauthorised get a generic, non-cancelable dialog
                    // whose callback does nothing, leaving the user on this form.
                    final SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {
                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                // Transport or parsing failures are handled like error statuses once the detach
                // check passes.
                if (getActivity() == null) return;
                ((InfluencerHome_Activity) getActivity()).hideProgressDialog();
                final SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {
                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement HomeItemInterface, or this cast throws. The success dialog
        // relies on it to navigate.
        homeItemInterface = (HomeItemInterface) activity;
    }
}
