/*
 * Lets a business user either pick one of its pending projects or enter a new project's name,
 * detail and address, choose a fixed or flexible date, and continue to an order-detail screen.
 * onCreateView reads a Datapass from the arguments and wires the listeners. When online, it starts
 * Retrofit calls signed with the host activity's user token: the pending-project list always, and
 * a delivery charge for Kuwait accounts. The pending-project response can preselect the project
 * named by GlobalClass.str_projectId. After that, taps switch between pending and new mode, and
 * str_projecttype decides whether Continue navigates at once or first posts or updates the
 * project. onAttach must run before onCreateView because it supplies the navigation interface and
 * the user object used there.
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
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.BusinessProjectCreateHelpAdapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.PendingProjectlist_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.IOnFocusListenable;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.Attribute.Attribute_data;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.Datapass;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.Model_class.PendingProject.PendingProject;
import com.welvimex.www.Model_class.ProjectAdd.Projectdata;
import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements IOnFocusListenable so the host can forward window focus changes; each one runs
 * readLocation, which needs the rows to be laid out before their positions mean anything.
 */
public class BusinessCompleteOrderDetail_Fragment extends Fragment implements IOnFocusListenable {

    /**
     * Both fields are reassigned on every onCreateView and are shared by all instances;
     * onDestroyView clears them while they still hold this fragment's views.
     * readLocation uses the viewPager from the most recently created view.
     */
    public static ScrollView scrollView;
    public static VerticalViewPager viewPager;

    /*
    * create Instance
    * */
    GlobalClass globalClass;
    /**
     * Set in onAttach by casting the host activity; Continue and both project calls hand it a
     * screen key, a null second argument and datapass to move on.
     */
    HomeItemInterface homeItemInterface;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Tapping this row switches to pending mode when size is above zero, and readLocation stores
     * its window position in globalClass.x and globalClass.y.
     */
    @BindView(R.id.ll_pendingproject)
    LinearLayout ll_pendingproject;

    /**
     * Tapping this row resets to new mode, clears the three text fields and makes them editable
     * again; its window position is stored in globalClass.xnewproject and ynewproject.
     */
    @BindView(R.id.ll_newproject)
    LinearLayout ll_newproject;

    /**
     * Flexible-date row; a tap sets str_date to "Flexible", which sends Continue to the flexible
     * order-detail screen.
     */
    @BindView(R.id.ll_flexible)
    LinearLayout ll_flexible;

    /**
     * Fixed-date row; a tap sets str_date back to "Fixed", which sends Continue to the fixed
     * order-detail screen.
     */
    @BindView(R.id.ll_fixed)
    LinearLayout ll_fixed;

    /* Imageview  */
    @BindView(R.id.img_newproject)
    ImageView img_newproject;
    /**
     * Its drawable also serves as state: the txt_pendingproject tap compares its constant state
     * with radiobox_selected to decide whether the project list may open.
     */
    @BindView(R.id.img_pendingproject)
    ImageView img_pendingproject;
    @BindView(R.id.img_fixeddate)
    ImageView img_fixeddate;
    @BindView(R.id.img_flexibledate)
    ImageView img_flexibledate;

    /**
     * Locked against focus and clicks in pending mode; in new mode an empty trimmed value stops
     * Continue with an error on this field.
     */
    @BindView(R.id.edt_projectname)
    MaterialEditText edt_projectname;


    /**
     * A TextWatcher recomputes the remaining-character label from this field's length on each
     * change; in new mode an empty value blocks Continue.
     */
    @BindView(R.id.edt_projectdetail)
    EditText edt_projectdetail;

    /*Line*/
    @BindView(R.id.view_whiteline)
    View view_whiteline;

    /*Continue*/
    @BindView(R.id.ll_continue)
    LinearLayout ll_continue;

    /**
     * Given an empty click listener in clickEvents, so taps on the background are taken here and
     * do nothing.
     */
    @BindView(R.id.ll_mainlayout)
    RelativeLayout ll_mainlayout;

    /**
     * Holds "Fixed" or "Flexible"; only the two date rows change it, and Continue and both project
     * calls compare it case-insensitively after trimming to choose the next screen.
     */
    String str_date = "Fixed";

    /*No internet*/
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    /**
     * Address field; locked in pending mode and the third field checked, after name and detail,
     * before new-mode Continue proceeds.
     */
    @BindView(R.id.edt_projectadress)
    MaterialEditText edt_projectadress;

    /**
     * Hidden in onCreateView for users whose country is not Kuwait; its checked state is copied
     * into isCheck by a listener.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /*Validation textview*/
    @BindView(R.id.txt_blank_projectdetail)
    TextView txt_blank_projectdetail;

    /*txt char*/
    @BindView(R.id.txt_char)
    TextView txt_char;

    /**
     * Last measured length of edt_projectdetail, written by the TextWatcher and used to compute
     * the remaining count out of 300.
     */
    int length;

    /**
     * Taken from the host activity in onAttach; its user_details give the country, user id and
     * api_token that every request and the Kuwait checks read.
     */
    User userbusinessResponce;

    /*Charge*/
    @BindView(R.id.txt_charge)
    TextView txt_charge;

    /**
     * "New" or "Pending"; on Continue, pending goes straight to an order-detail screen once a
     * project is chosen, while new first validates and posts or updates.
     */
    String str_projecttype = "New";

    /*Pending Project*/
    @BindView(R.id.txt_pendingproject)
    TextView txt_pendingproject;

    /**
     * Last body returned by getPendingProject; null until that response arrives, and the
     * txt_pendingproject dialog reads its project list.
     */
    PendingProject pendingproject;

    /**
     * Read from the "datapass" argument; project_id, order_id and is_payment are written into it
     * before it is handed to homeItemInterface.
     */
    Datapass datapass;

    List<MainData> array_main = new ArrayList<>();

    /**
     * Copied from datapass.influencer_id; each order influencer id is compared with it, trimmed
     * and case-insensitive, to find an influencer already on the project.
     */
    String str_influencerid = "";

    /**
     * Mirrors the checkbox; Kuwait flows and both project calls turn it into is_payment "Yes" or
     * "No".
     */
    boolean isCheck = false;

    /*Influcner Name*/
    String influencer_name = "";

    /*Data for Get Project*/
    int size = 0;
    /**
     * Empty until PostProjectDetail succeeds and stores the new id; after that, new-mode Continue
     * calls UpdateProjectDetail for the same project instead of posting again.
     */
    String str_projectid = "";

    /**
     * Filled, together with str_location, only by the Rejected preselection in getPendingProject;
     * the pending row tap copies both back into the fields, and an empty value blanks them.
     */
    String str_description = "";

    String str_location = "";

    /*data*/
    Projectdata data;

    /**
     * Inflates the layout, caches the two static views, binds fields, reads the Datapass argument,
     * wires listeners and, when online, starts the network calls; with no arguments datapass stays
     * null and the influencer name and id keep their empty defaults.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_businesscompleteorderdetail, container, false);

        /*set global class*/
        globalClass = (GlobalClass) getActivity().getApplicationContext();

        // Assigned before binding and shared statically; readLocation later shows or hides this
        // pager, and onDestroyView clears the static only if it still points here.
        viewPager = (VerticalViewPager) v.findViewById(R.id.viewPager);
        scrollView = (ScrollView) v.findViewById(R.id.scrollView);

        // Must run before clickEvents, which attaches listeners to the bound views, and before the
        // visibility changes below.
        ButterKnife.bind(this, v);

        /*Set Status bar Color*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from Lollipop onward, so older devices keep their
            // status bar colour.
            getActivity().getWindow().setStatusBarColor((ContextCompat.getColor(getActivity(), R.color.colorfour)));
        }

        /*Get Front Screen pass detail*/
        if (getArguments() != null) {
            // The caller stores a Datapass under "datapass"; the influencer name is used in the
            // already-assigned message and the id in influencer comparisons.
            datapass = (Datapass) getArguments().getSerializable("datapass");
            influencer_name = datapass.str_influencername;
            str_influencerid = datapass.influencer_id;
        }

        /*Click Events*/
        clickEvents();

        // Offline shows the no-internet panel and starts no request, so size stays 0 and the
        // pending row does nothing; Continue checks the connection again by itself.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            /*if Not no internet*/
            rl_no_internet.setVisibility(View.GONE);

            // The country is trimmed and compared ignoring case, so " kuwait " counts as Kuwait
            // and gets the delivery-charge request and a visible checkbox.
            if (userbusinessResponce.data.user_details.country_name.trim().equalsIgnoreCase("Kuwait")) {
                /*call service for Getting Appex Deloverycharge*/
                getAppexcharge();
            } else {
                // Outside Kuwait the checkbox is hidden, and Continue's non-Kuwait pending path
                // always sets is_payment to "No".
                checkbox.setVisibility(View.GONE);
            }
            Log.e("sdfsdfd", "sdfsdff " + globalClass.str_projectId);

            Log.e("sdfsdfd", "sdfsdff " + globalClass.str_projectId);
            /*Call Pending Project service*/
            getPendingProject();

        }

        return v;
    }

    /**
     * Runs on both gaining and losing focus, so the position capture and the adapter reset in
     * readLocation can happen more than once.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        /* read Location from Top of Tuch pad area */
        readLocation();
    }

    /**
     * When the "projectcreate" preference is true, it only hides the help pager. Otherwise it
     * records the window positions of the pending, new, flexible and fixed rows into GlobalClass
     * fields, then shows the pager with a fresh help adapter.
     */
    private void readLocation() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Log.e("preferences", "preferences " + preferences.getBoolean("projectcreate", false));

        // The default is false, so the help pager is shown and positions are captured until
        // "projectcreate" is stored as true.
        if (preferences.getBoolean("projectcreate", false)) {
            viewPager.setVisibility(View.GONE);
        } else {
            int[] locationInWindow = new int[2];
            // getLocationInWindow fills the array with the row's left x and top y relative to the
            // window.
            ll_pendingproject.getLocationInWindow(locationInWindow);
            Log.e("locationInWindow[0]", "locationInWindow[0] " + locationInWindow[0]);
            Log.e("locationInWindow[1]", "locationInWindow[1] " + locationInWindow[1]);

            // Stored in shared GlobalClass fields so code outside this fragment can read where
            // each row sits on screen.
            globalClass.x = locationInWindow[0];
            globalClass.y = locationInWindow[1];

            int[] locationInWindow1 = new int[2];
            ll_newproject.getLocationInWindow(locationInWindow1);
            Log.e("locationInWindow[0]", "locationInWindow[0] " + locationInWindow1[0]);
            Log.e("locationInWindow[1]", "locationInWindow[1] " + locationInWindow1[1]);

            globalClass.xnewproject = locationInWindow1[0];
            globalClass.ynewproject = locationInWindow1[1];

            int[] locationInWindow2 = new int[2];
            ll_flexible.getLocationInWindow(locationInWindow2);
            Log.e("locationInWindow[0]", "locationInWindow[0] " + locationInWindow2[0]);
            Log.e("locationInWindow[1]", "locationInWindow[1] " + locationInWindow2[1]);

            globalClass.xflexible = locationInWindow2[0];
            globalClass.yflexible = locationInWindow2[1];

            int[] locationInWindow3 = new int[2];
            ll_fixed.getLocationInWindow(locationInWindow3);
            Log.e("locationInWindow[0]", "locationInWindow[0] " + locationInWindow3[0]);
            Log.e("locationInWindow[1]", "locationInWindow[1] " + locationInWindow3[1]);

            globalClass.xfix = locationInWindow3[0];
            globalClass.yfix = locationInWindow3[1];

            viewPager.setVisibility(View.VISIBLE);

            // A new adapter is built on each call and uses the child fragment manager, so its
            // pages belong to this fragment.
            BusinessProjectCreateHelpAdapter adapter = new BusinessProjectCreateHelpAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);

        }
    }

    /**
     * Attaches every listener in one pass after binding; each handler reads or changes the shared
     * mode, date and payment fields that Continue later checks.
     */
    public void clickEvents() {

        /*Main layout click*/
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        /*Clcik on Back*/
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        /*On Click*/
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The only place isCheck changes; it stays false when the checkbox is never
                // touched, including for hidden non-Kuwait checkboxes.
                isCheck = isChecked;
            }
        });
        /*Addtext*/
        edt_projectdetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                /*get length of character*/
                length = edt_projectdetail.length();
                // The blank warning and the red line are cleared only once text exists; deleting
                // back to empty does not bring them back, and Continue shows them again.
                if (length > 0) {
                    txt_blank_projectdetail.setVisibility(View.GONE);
                    /*View Whhite line */
                    view_whiteline.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                }
                // The count is 300 minus the current length; for example, 120 characters gives
                // "180".
                int strcount = 300 - length;
                String str_total = String.valueOf(strcount);

                // An English locale shows the max label, a line break, then the count and a
                // suffix; other locales show the count followed by a single combined suffix.
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char.setText(getResources().getString(R.string.txt_max) + "\n" + str_total + " " + getResources().getString(R.string.txt_ch));

                } else {
                    txt_char.setText(str_total + getResources().getString(R.string.txt_max_char));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /*Click on pendingProject*/
        ll_pendingproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // size is the number of pending projects from the last successful response, so
                // with none, or before the list loads, this tap has no effect.
                if (size == 0) {
                } else {
                    /*Set project type*/
                    str_projecttype = "Pending";

                    /*For Enable or Disable Edittext*/
                    edt_projectname.setClickable(false);
                    edt_projectname.setFocusable(false);
                    edt_projectname.setFocusableInTouchMode(false);

                    // Restores the description and location kept by the Rejected preselection;
                    // outside that path both strings are empty and the fields are cleared, while
                    // the project name is left as it is.
                    edt_projectdetail.setText(str_description);
                    edt_projectadress.setText(str_location);

                    /*For Enable or Disable Edittext*/
                    edt_projectadress.setClickable(false);
                    edt_projectadress.setFocusable(false);
                    edt_projectadress.setFocusableInTouchMode(false);

                    /*For Enable or Disable Edittext*/
                    edt_projectdetail.setClickable(false);
                    edt_projectdetail.setFocusable(false);
                    edt_projectdetail.setFocusableInTouchMode(false);

                    /*Add Image*/
                    img_newproject.setImageResource(R.drawable.radiobox);
                    /*Pending Project*/
                    img_pendingproject.setImageResource(R.drawable.radiobox_selected);

                }

            }
        });


        /*Click on NewProject*/
        ll_newproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*Set data*/
                edt_projectname.setText("");
                edt_projectdetail.setText("");
                edt_projectadress.setText("");
                /*Set new Project*/
                str_projecttype = "New";
                /*For Enable or Disable Edittext*/
                edt_projectname.setClickable(true);
                edt_projectname.setFocusable(true);
                edt_projectname.setFocusableInTouchMode(true);

                /*For Enable or Disable Edittext*/
                edt_projectadress.setClickable(true);
                edt_projectadress.setFocusable(true);
                edt_projectadress.setFocusableInTouchMode(true);

                /*For Enable or Disable Edittext*/
                edt_projectdetail.setClickable(true);
                edt_projectdetail.setFocusable(true);
                edt_projectdetail.setFocusableInTouchMode(true);

                /*Add Image*/
                img_newproject.setImageResource(R.drawable.radiobox_selected);
            /*New Project*/
                img_pendingproject.setImageResource(R.drawable.radiobox);

            }
        });

        /*Click on FlexibleDate*/
        ll_flexible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date choice is independent of project mode; only the icons and str_date change.
                img_fixeddate.setImageResource(R.drawable.radiobox);
                img_flexibledate.setImageResource(R.drawable.radiobox_selected);
                str_date = "Flexible";
            }
        });

        /*Click on FixedDate*/
        ll_fixed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_fixeddate.setImageResource(R.drawable.radiobox_selected);
                img_flexibledate.setImageResource(R.drawable.radiobox);
                str_date = "Fixed";
            }
        });

        // Opens the project list only while the pending icon shows radiobox_selected; when new
        // mode is active the tap does nothing.
        txt_pendingproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*show Project List*/
                if (img_pendingproject.getDrawable().getConstantState().equals(ContextCompat.getDrawable(getActivity(), R.drawable.radiobox_selected).getConstantState())) {
                    // The dialog gets the project list and calls back with the chosen position as
                    // a string, which is parsed with Integer.parseInt at each use.
                    new PendingProjectlist_Dialog(pendingproject.data.projects, new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String strid) {
                            // When the chosen order has no influencers, only the title and the
                            // datapass ids are set; the name, detail and address fields keep what
                            // they held.
                            if (pendingproject.data.projects.get(Integer.parseInt(strid)).order.order_influencers.size() == 0) {
                                txt_pendingproject.setText(pendingproject.data.projects.get(Integer.parseInt(strid)).v_name);
                                /*for global*/
                                datapass.project_id = pendingproject.data.projects.get(Integer.parseInt(strid)).id;
                                /*get Order id*/
                                datapass.order_id = pendingproject.data.projects.get(Integer.parseInt(strid)).order.id;

                            } else {
                                // Each influencer on the chosen project's order is compared with
                                // str_influencerid. A match clears the selection and the datapass
                                // ids, shows the already-assigned message and ends the walk. Any
                                // other entry selects the project and fills the three fields.
                                for (int i = 0; i < pendingproject.data.projects.get(Integer.parseInt(strid)).order.order_influencers.size(); i++) {
                                    if (pendingproject.data.projects.get(Integer.parseInt(strid)).order.order_influencers.get(i).influencer_details.id.equalsIgnoreCase(str_influencerid.trim())) {
                                        txt_pendingproject.setText("");
                                        /*for global*/
                                        datapass.project_id = "";
                                        /*get Order id*/
                                        datapass.order_id = "";

                                        // The message puts the influencer name between spaces
                                        // before the has_already text; setCancelable(false) means
                                        // it cannot be dismissed with back or an outside tap.
                                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(" " + influencer_name + " " + getResources().getString(R.string.has_already), new DialogInterfaces() {
                                            @Override
                                            public void dialoginterface(String string) {

                                            }
                                        });
                                        singleButtonFragment.setCancelable(false);
                                        singleButtonFragment.show(getFragmentManager(), "");
                                        // Ends the walk so later entries cannot set the cleared
                                        // title and ids again; text already written into the
                                        // fields by earlier non-matching entries stays.
                                        break;

                                    } else {
                                        // Runs once for each non-matching influencer; with [A, B]
                                        // and str_influencerid C, it runs twice and writes the
                                        // same values each time.
                                        txt_pendingproject.setText(pendingproject.data.projects.get(Integer.parseInt(strid)).v_name);
                                    /*for global*/
                                        datapass.project_id = pendingproject.data.projects.get(Integer.parseInt(strid)).id;
                                    /*get Order id*/
                                        datapass.order_id = pendingproject.data.projects.get(Integer.parseInt(strid)).order.id;

                                        edt_projectname.setText(pendingproject.data.projects.get(Integer.parseInt(strid)).v_name);
                                        /*Set Description*/
                                        edt_projectdetail.setText(pendingproject.data.projects.get(Integer.parseInt(strid)).t_description);
                                        /*Location*/
                                        edt_projectadress.setText(pendingproject.data.projects.get(Integer.parseInt(strid)).v_location);


                                    }
                                }
                            }
                        }
                    }).show(getFragmentManager(), null);
                } else {
                }
            }
        });


        /*click on Continue*/
        ll_continue.setOnClickListener(new View.OnClickListener() {
            // Every Continue tap first clears the seven media-name strings in globalClass, whether
            // or not validation then passes.
            @Override
            public void onClick(View v) {

                globalClass.str_medianame = "";
                globalClass.str_instamedianame = "";
                globalClass.str_snapmedianame = "";
                globalClass.str_youtubemedianame = "";
                globalClass.str_websitemedianame = "";
                globalClass.str_eventcovermedianame = "";
                globalClass.str_eventhostmedianame = "";

                // The Kuwait and non-Kuwait branches differ in the pending path: Kuwait uses the
                // localized select-project text and takes is_payment from isCheck, while the other
                // uses a fixed English message and is_payment "No".
                if (userbusinessResponce.data.user_details.country_name.trim().equalsIgnoreCase("Kuwait")) {
                    if (str_projecttype.trim().equalsIgnoreCase("Pending")) {

                        // An empty title means no project was chosen, or a match with the current
                        // influencer cleared it, so navigation is refused.
                        if (txt_pendingproject.getText().toString().trim().length() == 0) {
                            /*Select project*/
                            SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getResources().getString(R.string.select_project), new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String alertStatus) {

                                }
                            });
                            singleButtonFragment.setCancelable(false);
                            singleButtonFragment.show(getFragmentManager(), "");
                        } else {
                         /*Go to order detail screen*/
                            if (isCheck) {
                                datapass.is_payment = "Yes";
                            } else {
                                datapass.is_payment = "No";
                            }
                            // "Fixed" goes to BusinessFixedOrderDetail; any other str_date value,
                            // in practice "Flexible", goes to BusinessFlexibleOrderDetail.
                            if (str_date.trim().equalsIgnoreCase("Fixed")) {
                                homeItemInterface.homeitem("BusinessFixedOrderDetail", null, datapass);
                            } else {
                                homeItemInterface.homeitem("BusinessFlexibleOrderDetail", null, datapass);
                            }
                        }


                    } else {
                        /*Edittext foregroundcolor*/
                        ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
                        // Fields are checked in order name, detail, address; only the first empty
                        // one gets focus and an error, and later checks do not run.
                        if (edt_projectname.getText().toString().trim().length() == 0) {

                            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getString(R.string.projectnameenter));
                            ssbuilder.setSpan(fgcspan, 0, 0, 0);
                            edt_projectname.requestFocus();
                            edt_projectname.setError(ssbuilder);
                        } else if (edt_projectdetail.getText().toString().trim().equalsIgnoreCase("")) {
                        /*View Whhite line */
                            view_whiteline.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.validationcolor));
                            // The detail field gets no setError; instead the line turns to the
                            // validation colour and a text view appears, and the TextWatcher hides
                            // it again once the user types.
                            txt_blank_projectdetail.setVisibility(View.VISIBLE);
                            edt_projectdetail.requestFocus();
                        } else if (edt_projectadress.getText().toString().trim().equalsIgnoreCase("")) {
                            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getString(R.string.projectlocationenter));
                            ssbuilder.setSpan(fgcspan, 0, 0, 0);
                            edt_projectadress.requestFocus();
                            edt_projectadress.setError(ssbuilder);
                        } else {

                            // The connection is checked again here because it may have changed
                            // since onCreateView; offline shows the panel and sends nothing.
                            if (!globalClass.checkInternetConnection()) {
                                rl_no_internet.setVisibility(View.VISIBLE);
                            } else {
                            /*if Not no internet*/
                                rl_no_internet.setVisibility(View.GONE);
                                // An empty str_projectid means nothing was posted yet from this
                                // fragment, so it creates; otherwise it updates the stored
                                // project.
                                if (str_projectid.trim().length() == 0) {
                                   /*Post Data*/
                                    PostProjectDetail();
                                } else {
                                   /*Update*/
                                    UpdateProjectDetail();
                                }
                            }

                        }
                    }
                } else {
                    // Non-Kuwait path: the pending branch ignores the checkbox, while the
                    // new-project branch still calls Post or Update, which read isCheck.
                    if (str_projecttype.trim().equalsIgnoreCase("Pending")) {

                        if (txt_pendingproject.getText().toString().trim().length() == 0) {
                            /*Select project*/
                            SingleButtonFragment singleButtonFragment = new SingleButtonFragment("Please Select Project.", new DialogInterfaces() {
                                @Override
                                public void dialoginterface(String alertStatus) {

                                }
                            });
                            singleButtonFragment.setCancelable(false);
                            singleButtonFragment.show(getFragmentManager(), "");
                        } else {
                         /*Go to order detail screen*/
                            datapass.is_payment = "No";
                            // Same routing rule as the Kuwait branch: "Fixed" opens the fixed
                            // screen, anything else the flexible one.
                            if (str_date.trim().equalsIgnoreCase("Fixed")) {
                                homeItemInterface.homeitem("BusinessFixedOrderDetail", null, datapass);
                            } else {
                                homeItemInterface.homeitem("BusinessFlexibleOrderDetail", null, datapass);
                            }
                        }
                    } else {
                        /*Edittext foregroundcolor*/
                        ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
                        if (edt_projectname.getText().toString().trim().length() == 0) {
                            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getString(R.string.projectnameenter));
                            ssbuilder.setSpan(fgcspan, 0, 0, 0);
                            edt_projectname.requestFocus();
                            edt_projectname.setError(ssbuilder);
                        } else if (edt_projectdetail.getText().toString().trim().equalsIgnoreCase("")) {
                        /*View Whhite line */
                            view_whiteline.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.validationcolor));
                            txt_blank_projectdetail.setVisibility(View.VISIBLE);
                            edt_projectdetail.requestFocus();
                        } else if (edt_projectadress.getText().toString().trim().equalsIgnoreCase("")) {
                            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getString(R.string.projectlocationenter));
                            ssbuilder.setSpan(fgcspan, 0, 0, 0);
                            edt_projectadress.requestFocus();
                            edt_projectadress.setError(ssbuilder);
                        } else {
                            if (!globalClass.checkInternetConnection()) {
                                rl_no_internet.setVisibility(View.VISIBLE);
                            } else {
                            /*if Not no internet*/
                                rl_no_internet.setVisibility(View.GONE);

                                if (str_projectid.trim().length() == 0) {
                                   /*Post Data*/
                                    PostProjectDetail();
                                } else {
                                   /*Update*/
                                    UpdateProjectDetail();
                                }
                            }
                        }
                    }

                }


            }
        });
    }

    /*UpdateProjectDetail*/
    public void UpdateProjectDetail() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // A progress dialog is shown first. The auth header value is the GlobalClass bearer prefix
        // followed by the user's api_token, and ServiceGenerator builds a client that sends it.
        String barrier = globalClass.str_bearer;
        String api_token = barrier + userbusinessResponce.data.user_details.api_token;
        Webservicecall client = ServiceGenerator.createService(Webservicecall.class, api_token);
        // Sends user id, stored project id, name, address and detail in that order, trimmed, plus
        // the literal "UpdateProjectDetails".
        Call<Projectdata> projectDataCall = client.UpadteProject(userbusinessResponce.data.user_details.id, str_projectid, edt_projectname.getText().toString().trim(), edt_projectadress.getText().toString().trim(), edt_projectdetail.getText().toString().trim(), "UpdateProjectDetails");
        projectDataCall.enqueue(new Callback<Projectdata>() {
            @Override
            public void onResponse(Call<Projectdata> call, Response<Projectdata> response) {
                // If the fragment was detached while the call ran, the response is dropped and the
                // progress dialog is not hidden from here.
                if (getActivity() == null) return;
                // Retrofit returns a null body for non-2xx responses or an empty body, which leads
                // to the generic error dialog below.
                data = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (data != null) {
                    // Success means the trimmed code equals globalClass.str_successcode ignoring
                    // case; any other code shows the server's msg in a one-button dialog.
                    if (data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The project and order ids come from the response, so datapass carries
                        // the server's values into the order-detail screen.
                        datapass.project_id = data.data.project_details.id;
                        datapass.order_id = data.data.project_details.order.id;
                        if (isCheck) {
                            datapass.is_payment = "Yes";
                        } else {
                            datapass.is_payment = "No";
                        }
                        if (str_date.trim().equalsIgnoreCase("Fixed")) {
                            homeItemInterface.homeitem("BusinessFixedOrderDetail", null, datapass);
                        } else {
                            homeItemInterface.homeitem("BusinessFlexibleOrderDetail", null, datapass);
                        }
                    } else {
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(data.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String alertStatus) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                } else {
                    // A null body gets the generic someerrore text; the attempt is not retried.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String alertStatus) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Projectdata> call, Throwable t) {
                // Covers network errors and responses that could not be parsed; after the detached
                // check, it hides the dialog and shows the generic error.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String alertStatus) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }


    /*PostProjectDetail*/
    public void PostProjectDetail() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // Creates a project with the same token and progress handling as UpdateProjectDetail, but
        // without a project id.
        String barrier = globalClass.str_bearer;
        String api_token = barrier + userbusinessResponce.data.user_details.api_token;
        Webservicecall client = ServiceGenerator.createService(Webservicecall.class, api_token);
        // Arguments go as user id, name, address, detail, all trimmed; the address comes before
        // the detail.
        Call<Projectdata> listCall = client.AddProject(userbusinessResponce.data.user_details.id, edt_projectname.getText().toString().trim(), edt_projectadress.getText().toString().trim(), edt_projectdetail.getText().toString().trim());
        listCall.enqueue(new Callback<Projectdata>() {
            @Override
            public void onResponse(Call<Projectdata> call, Response<Projectdata> response) {
                if (getActivity() == null) return;
                data = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (data != null) {
                    if (data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        datapass.project_id = data.data.project_details.id;
                        // Keeping the new id switches later new-mode Continue taps to
                        // UpdateProjectDetail, so pressing back and continuing again does not
                        // create a duplicate.
                        str_projectid = data.data.project_details.id;
                        datapass.order_id = data.data.project_details.order.id;
                        if (isCheck) {
                            datapass.is_payment = "Yes";
                        } else {
                            datapass.is_payment = "No";
                        }
                        if (str_date.trim().equalsIgnoreCase("Fixed")) {
                            homeItemInterface.homeitem("BusinessFixedOrderDetail", null, datapass);
                        } else {
                            homeItemInterface.homeitem("BusinessFlexibleOrderDetail", null, datapass);
                        }
                    } else {
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(data.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String alertStatus) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                } else {
                    // A null body, such as a non-2xx response, shows the generic error and leaves
                    // str_projectid unchanged, so the next Continue posts again.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String alertStatus) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }

            @Override
            public void onFailure(Call<Projectdata> call, Throwable t) {
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String alertStatus) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });


    }

    /*Call Appex Delivery Charge*/
    public void getAppexcharge() {
        // Shows no progress dialog of its own, but its response hides the activity's dialog.
        String barrier = globalClass.str_bearer;
        String api_token = barrier + userbusinessResponce.data.user_details.api_token;
        Webservicecall client = ServiceGenerator.createService(Webservicecall.class, api_token);
        Call<Attribute_data> listCall = client.AppexDeleverycharge(userbusinessResponce.data.user_details.id);
        listCall.enqueue(new Callback<Attribute_data>() {
            @Override
            public void onResponse(Call<Attribute_data> call, Response<Attribute_data> response) {
                if (getActivity() == null) return;
                // This local data hides the Projectdata field of the same name, so the field keeps
                // the last project response.
                Attribute_data data = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (data != null) {
                    if (data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // The label gets the charge in parentheses with " KD" after it; for
                        // example, DeliveryCharge 2 gives the label followed by " (2 KD)". A
                        // non-success code leaves the text unchanged.
                        txt_charge.setText(getResources().getString(R.string.needsomething_deliever) + " (" + data.data.design_attributes.DeliveryCharge + " KD)");
                    }
                } else {
                    // Only an unauthorized status leads to logout; any other null-body response is
                    // ignored here.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        // Logout: cancel all notifications, clear the three business preference
                        // files with synchronous commit, open Login_Activity and finish the host.
                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    }
                }
            }

            // Failures are ignored, so txt_charge keeps its layout text and no dialog appears.
            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t) {

            }
        });
    }

    /*Call Pending Project List*/
    public void getPendingProject() {

        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // Shows the progress dialog and requests the user's created projects with the same
        // bearer-plus-token client used by the other calls.
        String barrier = globalClass.str_bearer;
        String api_token = barrier + userbusinessResponce.data.user_details.api_token;
        Webservicecall client = ServiceGenerator.createService(Webservicecall.class, api_token);
        Call<PendingProject> listCall = client.getcreatedprojectList(userbusinessResponce.data.user_details.id);
        listCall.enqueue(new Callback<PendingProject>() {
            @Override
            public void onResponse(Call<PendingProject> call, Response<PendingProject> response) {
                if (getActivity() == null) return;
                // Stored in the field even when null so the txt_pendingproject dialog uses the
                // latest result.
                pendingproject = response.body();

                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (pendingproject != null) {
                    if (pendingproject.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {

                        // size is set only on a success code; otherwise it stays 0 and the pending
                        // row stays inert.
                        size = pendingproject.data.projects.size();
                        // With str_fromwhere "Rejected", a project is preselected by id alone,
                        // without checking its influencers, and its description and location are
                        // kept for later pending-row taps.
                        if (globalClass.str_fromwhere.trim().equalsIgnoreCase("Rejected")) {

                            for (int j = 0; j < pendingproject.data.projects.size(); j++) {
                                // No break follows a match, so every project with that id is
                                // applied in turn and the last one wins.
                                if (globalClass.str_projectId.trim().equalsIgnoreCase(pendingproject.data.projects.get(j).id.trim())) {
                                /*Set project type*/
                                    str_projecttype = "Pending";

                                    /*For Enable or Disable Edittext*/
                                    edt_projectname.setClickable(false);
                                    edt_projectname.setFocusable(false);
                                    edt_projectname.setFocusableInTouchMode(false);

                                    /*For Enable or Disable Edittext*/
                                    edt_projectadress.setClickable(false);
                                    edt_projectadress.setFocusable(false);
                                    edt_projectadress.setFocusableInTouchMode(false);

                                    /*For Enable or Disable Edittext*/
                                    edt_projectdetail.setClickable(false);
                                    edt_projectdetail.setFocusable(false);
                                    edt_projectdetail.setFocusableInTouchMode(false);

                                    /*Add Image*/
                                    img_newproject.setImageResource(R.drawable.radiobox);
                    /*Pending Project*/
                                    img_pendingproject.setImageResource(R.drawable.radiobox_selected);

                                    /*Set Description*/
                                    edt_projectdetail.setText(pendingproject.data.projects.get(j).t_description);
                                /*Location*/
                                    edt_projectadress.setText(pendingproject.data.projects.get(j).v_location);


                                /*String Data*/
                                    str_description = pendingproject.data.projects.get(j).t_description;
                                    str_location = pendingproject.data.projects.get(j).v_location;

                                    /*select project*/
                                    txt_pendingproject.setText(pendingproject.data.projects.get(j).v_name);
                                    /*for global*/
                                    datapass.project_id = pendingproject.data.projects.get(j).id;
                                /*get Order id*/
                                    datapass.order_id = pendingproject.data.projects.get(j).order.id;

                                }

                            }

                        } else {
                            // Without "Rejected", only the project whose id equals
                            // globalClass.str_projectId is looked at, once per influencer on its
                            // order, until one is this influencer. If that order has no
                            // influencers, the inner loop runs zero times and nothing is
                            // preselected.
                            for (int i = 0; i < pendingproject.data.projects.size(); i++) {
                                for (int j = 0; j < pendingproject.data.projects.get(i).order.order_influencers.size(); j++) {
                                    if (globalClass.str_projectId.trim().equalsIgnoreCase(pendingproject.data.projects.get(i).id.trim())) {

                                    /*Check user same id or not*/
                                        if (!pendingproject.data.projects.get(i).order.order_influencers.get(j).influencer_details.id.trim().equalsIgnoreCase(str_influencerid.trim())) {

                                    /*Set project type*/
                                            str_projecttype = "Pending";

                                    /*For Enable or Disable Edittext*/
                                            edt_projectname.setClickable(false);
                                            edt_projectname.setFocusable(false);
                                            edt_projectname.setFocusableInTouchMode(false);

                                    /*For Enable or Disable Edittext*/
                                            edt_projectadress.setClickable(false);
                                            edt_projectadress.setFocusable(false);
                                            edt_projectadress.setFocusableInTouchMode(false);

                                    /*For Enable or Disable Edittext*/
                                            edt_projectdetail.setClickable(false);
                                            edt_projectdetail.setFocusable(false);
                                            edt_projectdetail.setFocusableInTouchMode(false);

                                    /*Add Image*/
                                            img_newproject.setImageResource(R.drawable.radiobox);
                    /*Pending Project*/
                                            img_pendingproject.setImageResource(R.drawable.radiobox_selected);


                                    /*Set Description*/
                                            edt_projectdetail.setText(pendingproject.data.projects.get(i).t_description);
                                /*Location*/
                                            edt_projectadress.setText(pendingproject.data.projects.get(i).v_location);

                                    /*select project*/
                                            txt_pendingproject.setText(pendingproject.data.projects.get(i).v_name);
                                    /*for global*/
                                            datapass.project_id = pendingproject.data.projects.get(i).id;
                                /*get Order id*/
                                            datapass.order_id = pendingproject.data.projects.get(i).order.id;
                                        } else {

                                    /*This cuurent project is already used in assign orderProject*/
                                            Log.e("str_projectId", "str_projectId==== " + globalClass.str_projectId);
                                            // Clears and unlocks the fields like the new-project
                                            // row; txt_pendingproject and the datapass ids are not
                                            // reset here.
                                            edt_projectname.setText("");
                                            edt_projectdetail.setText("");
                                            edt_projectadress.setText("");

                                    /*Set project type*/
                                            str_projecttype = "New";

                                    /*For Enable or Disable Edittext*/
                                            edt_projectname.setClickable(true);
                                            edt_projectname.setFocusable(true);
                                            edt_projectname.setFocusableInTouchMode(true);

                                    /*For Enable or Disable Edittext*/
                                            edt_projectadress.setClickable(true);
                                            edt_projectadress.setFocusable(true);
                                            edt_projectadress.setFocusableInTouchMode(true);

                                    /*For Enable or Disable Edittext*/
                                            edt_projectdetail.setClickable(true);
                                            edt_projectdetail.setFocusable(true);
                                            edt_projectdetail.setFocusableInTouchMode(true);


                                    /*Add Image*/
                                            img_newproject.setImageResource(R.drawable.radiobox_selected);
                    /*Pending Project*/
                                            img_pendingproject.setImageResource(R.drawable.radiobox);

                                    /*Show Dialog*/
                                            SingleButtonFragment singleButtonFragment = new SingleButtonFragment(" " + influencer_name + " " + getResources().getString(R.string.has_already), new DialogInterfaces() {
                                                @Override
                                                public void dialoginterface(String string) {

                                                }
                                            });
                                            singleButtonFragment.setCancelable(false);
                                            singleButtonFragment.show(getFragmentManager(), "");
                                            // Leaves only the influencer loop; the outer loop
                                            // continues over the remaining projects.
                                            break;
                                        }

                                    }
                                }
                            }
                        }


                    }
                } else {
                    // An unauthorized status logs the user out the same way getAppexcharge does;
                    // any other null-body response shows the generic error.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent i = new Intent(getActivity(), Login_Activity.class);
                        startActivity(i);
                        getActivity().finish();
                    } else {
                        // Covers non-2xx statuses other than unauthorized; size stays 0 and no
                        // project is preselected.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String alertStatus) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<PendingProject> call, Throwable t) {
                // On network or parse failure, it returns early if detached, otherwise hides the
                // dialog and shows the generic error.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String alertStatus) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });

    }


    @Override
    public void onDestroyView() {
        // getView is still set before super.onDestroyView, and comparing references keeps views
        // that a newer instance has since stored in the statics.
        if (getView() != null && viewPager == getView().findViewById(R.id.viewPager)) {
            viewPager = null;
        }
        if (getView() != null && scrollView == getView().findViewById(R.id.scrollView)) {
            scrollView = null;
        }
        super.onDestroyView();
    }

    /**
     * The host must implement HomeItemInterface and be a BusinessHome_Activity; otherwise the
     * casts throw ClassCastException during attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        /*Get Intance*/
        homeItemInterface = (HomeItemInterface) activity;
        // Takes the activity's user object at attach time; later reads go through this same object
        // held by the activity.
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }
}
