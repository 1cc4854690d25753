/*
 * Lets the business user report a problem with one project. It shows the project summary from the
 * "data" argument, offers four report types as image-based radio buttons, and takes a free-text
 * explanation. The submit button sends the user id, project id, chosen type and note, but only
 * when the note is not blank and a connection is available. On success a message dialog appears,
 * and dismissing it opens the list named by the project's report_project_screen value. The user's
 * token and id come from the host activity, copied in onAttach.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessReportProject_fragment extends Fragment {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.txt_projectname)
    TextView txt_projectname;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_projectname_small)
    TextView txt_projectname_small;
    @BindView(R.id.txt_ordernumber)
    TextView txt_ordernumber;
    @BindView(R.id.txt_grndtotal)
    TextView txt_grndtotal;
    @BindView(R.id.ll_reportproject)
    LinearLayout ll_reportproject;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.rl_mainlayout)
    RelativeLayout rl_mainlayout;

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.txt_char)
    TextView txt_char;
    @BindView(R.id.edt_explanation)
    EditText edt_explanation;

    /**
     * Current length of the explanation text, updated on every change and used for the
     * remaining-characters label.
     */
    int length;
    /**
     * Same value the first option sets, so submitting without tapping any option reports this
     * type.
     */
    String v_report_type = "Project Update";
    /**
     * Filled from the explanation field when submit is tapped, then sent by ReportProject.
     */
    String t_note = "";
    /**
     * Stays empty when there are no arguments; an empty value falls through to the "Project"
     * screen after a successful report.
     */
    String backScreen = "";

    /**
     * Stays null when no "data" argument was passed; ReportProject reads the project id from it.
     */
    MainData mainData;
    GlobalClass globalClass;
    User userbusinessResponce;

    HomeItemInterface homeItemInterface;

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_business_reportproject, container, false);
        ButterKnife.bind(this, view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
        }

        globalClass = (GlobalClass) getActivity().getApplicationContext();

        clickEvents();
        Bundle bundle = this.getArguments();

        // Without arguments the summary texts stay as the layout defines them.
        if (bundle != null) {

            mainData = (MainData) bundle.getSerializable("data");
            if (mainData != null) {
                txt_projectname.setText(mainData.str_project_name);
                txt_date.setText(getContext().getResources().getString(R.string.txt_placedon) + " " + mainData.str_date_placedon);
                txt_projectname_small.setText(getResources().getString(R.string.projectname) + " " + mainData.str_project_name);
                txt_ordernumber.setText(getActivity().getResources().getString(R.string.txt_order_number) + " " + mainData.str_orderno);
                // The order total is formatted with thousands separators and suffixed with " KD".
                txt_grndtotal.setText(getActivity().getResources().getString(R.string.txt_total_of) + " " + globalClass.addCommaInAmount(mainData.str_ordertotal) + " KD");
                backScreen = mainData.report_project_screen;
            }
        }
        return view;
    }

    public void clickEvents() {

        rl_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Do not remove this
            }
        });

        // Pan mode shifts the window to keep the focused field visible instead of resizing the
        // layout.
        edt_explanation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    getActivity().getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            }
        });

        edt_explanation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label shows 300 minus the current length; for example, 120 typed characters
                // give "180".
                length = edt_explanation.length();
                String remaining = String.valueOf(300 - length);

                // English puts the count between two strings. Other languages put the count first,
                // followed by one combined string.
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + " " + remaining + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char.setText(remaining + getResources().getString(R.string.txt_max_char));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each of the four images marks itself selected and the other three unselected, so exactly
        // one appears chosen. The type string it stores is what the server receives.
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
                v_report_type = "Issue with Influencer";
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

                // The note is read when the button is tapped, not as the user types.
                t_note = edt_explanation.getText().toString();
                ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.RED);

                // Whitespace-only text counts as empty. In that case focus moves to the field, and
                // its error text is coloured red by a span covering the whole message.
                if (!t_note.trim().equalsIgnoreCase("")) {

                    if (!globalClass.checkInternetConnection()) {
                        rl_no_internet.setVisibility(View.VISIBLE);
                    } else {
                        rl_no_internet.setVisibility(View.GONE);
                        ReportProject();

                    }
                } else {

                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getString(R.string.entermessage));
                    ssbuilder.setSpan(fcsRed, 0, ssbuilder.length(), 0);
                    edt_explanation.requestFocus();
                    edt_explanation.setError(ssbuilder);
                }
            }
        });
    }

    public void ReportProject() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();

        // Same "bearer prefix + token" Authorization value that the list request uses.
        String str_auth = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        ServiceGenerator.createService(Webservicecall.class, str_auth).
                businessReportProject(userbusinessResponce.data.user_details.id, mainData.str_project_id, v_report_type, t_note).
                enqueue(new Callback<ForgotPassword_data>() {
                    @Override
                    public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
                        // Stops here if the fragment detached while the request was running, since
                        // everything below needs the activity.
                        if (getActivity() == null) return;
                        ((BusinessHome_Activity) getActivity()).hideProgressDialog();

                        ForgotPassword_data reportResponse = response.body();

                        if (reportResponse != null) {
                            if (reportResponse.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                                SingleButtonFragment dialogFragment = new SingleButtonFragment(reportResponse.msg, new DialogInterfaces() {
                                    @Override
                                    public void dialoginterface(String str_dismiss) {
                                        // backScreen is compared trimmed and ignoring case.
                                        // "completed" and "rejected" open those lists, and any
                                        // other value, including empty, opens "Project".
                                        if (backScreen.trim().equalsIgnoreCase("completed")) {
                                            homeItemInterface.homeitem("BusinessCompletedProjects", null, null);
                                        } else if (backScreen.trim().equalsIgnoreCase("rejected")) {
                                            homeItemInterface.homeitem("BusinessRejectedProjects", null, null);
                                        } else if (backScreen.trim().equalsIgnoreCase("project")) {
                                            homeItemInterface.homeitem("Project", null, null);
                                        } else {
                                            homeItemInterface.homeitem("Project", null, null);
                                        }
                                    }
                                });
                                dialogFragment.show(getFragmentManager(), "");
                            }

                        } else if (response.code() == globalClass.HTTPUNAUTHORISE) {
                            NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                            notificationManager.cancelAll();

                            getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                            getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                            getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                            startActivity(new Intent(getActivity(), Login_Activity.class));
                            getActivity().finish();
                        } else {
                            // Non-2xx responses other than unauthorised get a generic error dialog
                            // that cannot be cancelled and does nothing on dismiss.
                            SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String str_dismiss) {

                                }
                            });
                            dialogFragment.setCancelable(false);
                            dialogFragment.show(getFragmentManager(), "");
                        }
                    }

                    @Override
                    public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
                        // Runs on network or conversion failures; it shows the same generic error
                        // after hiding the progress dialog.
                        if (getActivity() == null) return;
                        ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                        SingleButtonFragment dialogFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_dismiss) {

                            }
                        });
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(getFragmentManager(), "");

                    }
                });
    }

    /**
     * Runs before onCreateView, so the user record is available when submit is tapped. Both casts
     * require the host to be a BusinessHome_Activity that implements HomeItemInterface.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
        homeItemInterface = (HomeItemInterface) activity;
    }
}
