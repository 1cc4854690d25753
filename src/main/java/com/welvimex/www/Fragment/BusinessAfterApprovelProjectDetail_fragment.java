/*
 * Lets a business go through the influencers of one approved project, one at a time, and enter a
 * caption and a comment for each item booked with that influencer. onCreateView reads the project
 * from the arguments and, when online, SetDataTweet fetches the project summary into datas.
 * setData then builds one row per item of the influencer at lastpositions. Continue checks that
 * every row has a caption, appends the rows to globalClass.mainarra_data, and then either shows
 * the next influencer or passes datapass to the host activity. Apply copies the main caption into
 * every row by rebuilding the rows with isApplyclick set.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

import com.welvimex.www.Adapter.BusinessProjectCaptionHelpAdapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Comman_class.VerticalViewPager;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessProjectSummary;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessAfterApprovelProjectDetail_fragment extends Fragment {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.chk_agree)
    CheckBox chk_agree;
    @BindView(R.id.ll_continue)
    LinearLayout ll_continue;
    @BindView(R.id.txt_applyall)
    TextView txt_applyall;
    @BindView(R.id.edt_maincaption)
    EditText edt_maincaption;
    @BindView(R.id.txt_influencername)
    TextView txt_influencername;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;
    /**
     * Parallel lists that setData fills in row order. Index i is the same row in all four lists,
     * and also the shown influencer's order_influencer_item i. The per-row text watchers use that
     * index to find their counter label.
     */
    ArrayList<EditText> edt_caption_array;
    ArrayList<EditText> edt_comment_array;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.ll_caption)
    LinearLayout ll_caption;
    @BindView(R.id.txt_contact)
    TextView txt_contact;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_view1)
    LinearLayout ll_view1;
    @BindView(R.id.rl_mainlayout)
    RelativeLayout rl_mainlayout;
    @BindView(R.id.txt_char_captionmain)
    TextView txt_char_captionmain;
    @BindView(R.id.txt_lablesetting)
    TextView txt_lablesetting;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    /**
     * Remaining-character labels for each row's caption and comment, indexed like
     * edt_caption_array. setData clears and refills them on every call.
     */
    ArrayList<TextView> txt_charcaption_array;
    ArrayList<TextView> txt_charcomment_array;
    /**
     * Colour resource for the date texts in every row. setData picks it from the shown
     * influencer's e_date_time_type before any row is inflated.
     */
    int colorid;
    MainData mainData;
    /**
     * Static, so every instance of this fragment shares it. onDestroyView clears it only while it
     * still points at this instance's own pager, so a newer instance keeps the reference it
     * stored.
     */
    public static VerticalViewPager viewPager;
    HomeItemInterface homeItemInterface;
    /**
     * Project summary from the last successful request. setData and the Continue handler read the
     * influencer list from it, so it must be set before either runs.
     */
    BusinessProjectSummary datas;
    User userbusinessResponce;
    /**
     * Project id taken from the "data" argument and sent with the summary request in SetDataTweet.
     */
    String str_projectid = "";
    GlobalClass globalClass;
    /**
     * Snapshot of each row's comment text taken by Apply. setData restores entry i into row i
     * while the list is non-empty. Continue clears it before it saves or moves on.
     */
    ArrayList<String> str_comment_array;
    /**
     * Fixed English locale used by DateFormate for parsing and formatting. Reading the server date
     * and the month names in the output therefore don't depend on the device language.
     */
    Locale locale = new Locale("en");
    String id = "";
    String str_type = "";
    /**
     * Index in order_influencers of the influencer whose rows are shown. It is reset to 0 on each
     * successful load and advanced by Continue until it reaches the last index.
     */
    int lastpositions = 0;
    /**
     * Project received in the arguments. Its projectid feeds the summary request, and the whole
     * object goes to the host once the last influencer has been saved.
     */
    MainData datapass;
    /**
     * Running number of the current row within its media-title group. It is set to 1 at each
     * header row and goes up by one for each later row with the same title. It is a field, so it
     * carries over from one loop pass to the next.
     */
    int pos = 0;
    /**
     * Rows gathered by the last Continue press, each holding its trimmed caption, comment and row
     * index in ids. A new list is created on every press.
     */
    List<MainData> arra_data = new ArrayList<MainData>();
    /**
     * Mirrors the agreement checkbox. While it is false, Continue only shows the captionaccept
     * dialog.
     */
    boolean ischeck = false;
    /**
     * Result of the last caption check in Continue. It is true only when the scan reached the end
     * with every caption non-empty.
     */
    boolean isfillCaption = false;
    /**
     * Main caption captured by Apply. setData writes it into every row's caption before deciding
     * whether to load the server caption. Continue resets it to empty when it moves to the next
     * influencer.
     */
    String str_caption = "";
    /**
     * Lengths last seen by the text watchers. Each is overwritten on the next change and used only
     * to work out the label shown at that moment.
     */
    int captionlength = 0;
    int commentlength = 0;
    int maincaptionlength = 0;
    boolean isApply = false;
    /**
     * True from an Apply press until Continue moves on. While it is set, setData keeps the applied
     * caption and the restored comments instead of loading the saved values from the server
     * response.
     */
    boolean isApplyclick = false;

    /**
     * Builds the screen: binds the views, creates the shared lists, registers listeners, and loads
     * data only when a connection is available. clickEvent adds a listener to viewPager, so the
     * pager must be looked up first. The request comes last, so its callbacks find every listener
     * already in place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_businessafterapproveprojectdetail, container, false);
        // ButterKnife fills every @BindView field from this view. Any use of those fields before
        // this line would see null.
        ButterKnife.bind(this, view);
        // set the color of status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, so older devices keep their default
            // status bar colour.
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorfour));
        }
        viewPager = view.findViewById(R.id.viewPager);
        // The application object holds state shared with other screens: the collected captions,
        // the media-group titles and the geometry used by the help pager.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        // Starts a new list of collected captions. Continue only appends to it, so a new round of
        // entries begins here each time the view is created.
        globalClass.mainarra_data = new ArrayList<>();
        edt_caption_array = new ArrayList<>();
        edt_comment_array = new ArrayList<>();
        txt_charcaption_array = new ArrayList<>();
        txt_charcomment_array = new ArrayList<>();
        str_comment_array = new ArrayList<>();
        // The project arrives as a Serializable under the key "data". Its projectid is what
        // SetDataTweet sends.
        Bundle bundle = getArguments();
        if (bundle != null) {
            datapass = (MainData) bundle.getSerializable("data");
            str_projectid = datapass.projectid;
        }
        clickEvent();
        // When offline, only the no-internet overlay is shown. Neither the height check nor the
        // summary request runs, so no rows are built.
        if (!globalClass.checkInternetConnection()) {
            rl_no_internet.setVisibility(View.VISIBLE);
        } else {
            rl_no_internet.setVisibility(View.GONE);
            CheckHeight();
            SetDataTweet();
        }
        return view;
    }

    /**
     * Changes ll_view1 only on tall displays. When the display height is 2700 pixels or more,
     * ll_view1 is hidden if the "projectcaption" preference is true and shown otherwise. On a
     * display 2340 pixels tall the method changes nothing, and the visibility from the layout
     * stays.
     */
    public void CheckHeight() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        Log.e("heights", "heights ======= " + height);

        SharedPreferences proferenceManager = PreferenceManager.getDefaultSharedPreferences(getActivity());
        if (height >= 2700) {
            if (proferenceManager.getBoolean("projectcaption", false)) {
                ll_view1.setVisibility(View.GONE);
            } else {
                ll_view1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posts the work to the scroll view's message queue, so it runs after any pending layout pass.
     * It then scrolls to the top and hides both given views. The Runnable uses the parameters, so
     * the views passed in are the ones changed, not the fragment's fields of the same names.
     */
    public void scrollUp(ScrollView scroll, LinearLayout ll_front, LinearLayout view) {
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.fullScroll(ScrollView.FOCUS_UP);
                ll_front.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets up the caption help pager. If the "projectcaption" preference is true, the pager and
     * its overlay are hidden and nothing else happens. Otherwise it scrolls to the caption
     * section, records the bottom bar height after layout, and stores the contact text's window
     * position and the scroll content height in GlobalClass. It then shows the pager and gives it
     * a new adapter. setData calls this on every render, so each influencer gets a new adapter.
     */
    private void readLocation() {
        SharedPreferences proferenceManager = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Log.e("preferences", "preferences " + proferenceManager.getBoolean("projectcaption", false));
        if (proferenceManager.getBoolean("projectcaption", false)) {
            viewPager.setVisibility(View.GONE);
            ll_view.setVisibility(View.GONE);
        } else {
            // setData calls this method before it adds the rows. Posting delays the scroll until
            // those rows have been laid out, so ll_caption's top is read afterwards.
            scrollMain.post(new Runnable() {
                @Override
                public void run() {
                    scrollMain.scrollTo(0, ll_caption.getTop());
                }
            });

            ViewTreeObserver vto = ll_bottom.getViewTreeObserver();
            if (vto.isAlive()) {
                // One-shot listener: it removes itself on the first layout pass, so the bottom bar
                // height is captured once per call and not again on later layouts. The width is
                // only logged. The height goes to globalClass.contactbotomheight.
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ll_bottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int viewWidth = ll_bottom.getWidth();
                        globalClass.contactbotomheight = ll_bottom.getHeight();
                        Log.e("viewWidth", "viewWidth " + viewWidth);
                        Log.e("viewHeight", "viewHeight " + globalClass.contactbotomheight);
                    }
                });
            }
            // Read right away, not in the layout listener above, so these values describe the
            // layout as it stands when this method is called.
            int[] contactLocation = new int[2];
            txt_contact.getLocationInWindow(contactLocation);
            Log.e("locationInWindow[0]", "locationInWindow[0] " + contactLocation[0]);
            Log.e("locationInWindow[1]", "locationInWindow[1] " + contactLocation[1]);
            // Height of the scroll view's single child, which is the full scrollable content, not
            // only the visible part.
            globalClass.contactheight = scrollMain.getChildAt(0).getHeight();
            globalClass.xcontact = contactLocation[0];
            globalClass.ycontact = contactLocation[1];
            ll_view.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            BusinessProjectCaptionHelpAdapter adapter = new BusinessProjectCaptionHelpAdapter(getChildFragmentManager(), scrollMain, ll_view, ll_view1);
            viewPager.setAdapter(adapter);
        }
    }

    /**
     * Registers every listener on the screen. onCreateView calls it once, after the views are
     * bound and viewPager is found.
     */
    public void clickEvent() {
        // An empty listener still makes the root clickable. Taps on its background are therefore
        // consumed here and don't reach views behind the fragment.
        rl_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Keeps the screen in step with the help pager. Page 0 shows the overlay and scrolls to
        // the caption section, and page 1 hides the overlay and scrolls to the bottom. Any other
        // page changes nothing.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    ll_view.setVisibility(View.VISIBLE);
                    // Posted so the scroll happens after the overlay's visibility change has been
                    // laid out.
                    scrollMain.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollMain.scrollTo(0, ll_caption.getTop());
                        }
                    });
                } else if (i == 1) {
                    // Hidden before the posted scroll to the bottom, so the overlay no longer
                    // covers the end of the content.
                    ll_view.setVisibility(View.GONE);
                    scrollMain.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollMain.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        edt_maincaption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts trimmed characters against a limit of 300, so typing "  Hello " gives 5
                // and a label of 295. In English the label is the max text, a line break, the
                // number and the unit. Other languages get the number followed by a single suffix
                // string. The setText("") in Continue also fires this, which resets the label to
                // 300.
                maincaptionlength = edt_maincaption.getText().toString().trim().length();
                String char_cout = String.valueOf((300 - maincaptionlength));
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char_captionmain.setText(getResources().getString(R.string.txt_max) + " \n" + char_cout + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char_captionmain.setText(char_cout + getResources().getString(R.string.txt_max_char));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        chk_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                ischeck = b;
            }
        });
        // Saves the current influencer's rows and moves on. Without agreement, only the
        // captionaccept dialog appears. Otherwise the rows are scanned; if all have captions they
        // are appended to the shared list. Then either the next influencer is shown or, after the
        // last one, the host receives "ProjectConfirmDeduct".
        ll_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ischeck) {
                    // Clears Apply's comment snapshot. The next setData call, whether for this
                    // influencer or the next one, then restores no comments.
                    str_comment_array.clear();
                    arra_data = new ArrayList<>();
                    // Rows are read from ll_detail, not from the edit-text lists. Both hold the
                    // same rows in the same order because setData adds them together. The scan
                    // stops at the first row whose trimmed caption is empty, which leaves the flag
                    // false so nothing is appended. If ll_detail has no rows, the loop sets
                    // nothing and the flag keeps its value from the previous press, which is false
                    // on the first press.
                    for (int i = 0; i < ll_detail.getChildCount(); i++) {
                        View view = ll_detail.getChildAt(i);
                        EditText edt_caption = view.findViewById(R.id.edt_caption);
                        EditText edt_comment = view.findViewById(R.id.edt_comment);
                        if (edt_caption.getText().toString().trim().length() != 0) {
                            isfillCaption = true;
                            if (edt_caption.getText().toString().trim().length() != 0 || edt_comment.getText().toString().trim().length() != 0) {
                                mainData = new MainData();
                                mainData.str_caption = edt_caption.getText().toString().trim();
                                mainData.str_comment = edt_comment.getText().toString().trim();
                                // The row index equals the item's index in the current
                                // influencer's order_influencer_item, because setData inflates one
                                // row per item in list order.
                                mainData.ids = i;
                                arra_data.add(mainData);
                            }
                        } else {
                            isfillCaption = false;
                            break;
                        }
                    }

                    // Each collected row is mapped back to its server item id through the stored
                    // row index. Once every row has its caption, the rows are appended to the
                    // application-wide list. That list is reset only in onCreateView, so it
                    // accumulates entries across all influencers of this project.
                    for (int i = 0; isfillCaption && i < arra_data.size(); i++) {
                        MainData mainData = new MainData();
                        mainData.str_itemid = datas.data.order.order_influencers.get(lastpositions).order_influencer_item.get(arra_data.get(i).ids).id;
                        mainData.str_captiondata = arra_data.get(i).str_caption;
                        mainData.str_commentdata = arra_data.get(i).str_comment;
                        globalClass.mainarra_data.add(mainData);
                    }

                    // Only a failed caption check reaches this branch. The dialog's callback does
                    // nothing, so the user stays on the same rows to fill in the missing caption.
                    if (!isfillCaption) {
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.entercaption), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_clickevent) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    } else {
                        // Moves on only while a later influencer exists. With 3 influencers, at
                        // index 0 the test is 2 > 0, so the index becomes 1. At index 2 the test
                        // is 2 > 2, which is false, so control goes to the hand-off. str_caption
                        // and isApplyclick are reset first, so setData loads the next influencer's
                        // saved captions and comments instead of the applied caption.
                        if (datas.data.order.order_influencers.size() - 1 > lastpositions) {
                            str_caption = "";
                            isApplyclick = false;
                            edt_maincaption.setText("");
                            lastpositions++;
                            setData(datas, lastpositions);
                        } else {
                            // Reached only for the last influencer, after its rows passed the
                            // caption check. By now the entries for every influencer are in
                            // globalClass.mainarra_data.
                            homeItemInterface.homeitem("ProjectConfirmDeduct", datapass, null);
                        }
                    }
                } else {
                    // Shown while the agreement box is unchecked. Nothing is collected and the
                    // index doesn't change.
                    SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.captionaccept), new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str_clickevent) {

                        }
                    });
                    singleButtonFragment.setCancelable(false);
                    singleButtonFragment.show(getFragmentManager(), "");
                }
            }
        });
        // Copies the main caption into every row of the current influencer. It takes a snapshot of
        // the main caption and of each row's untrimmed comment. It then rebuilds the rows with
        // isApplyclick set, so setData writes the caption into every row and restores comment i
        // into row i instead of loading server values. Captions typed into single rows are
        // replaced, and an empty main caption clears every row's caption.
        txt_applyall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BusinessHome_Activity) getActivity()).HideKeyboard();
                str_caption = edt_maincaption.getText().toString().trim();
                isApply = true;
                captionlength = str_caption.length();

                // The snapshot must be taken before setData runs, because setData clears
                // edt_comment_array and removes the rows it points to.
                str_comment_array.clear();
                for (int i = 0; i < edt_comment_array.size(); i++)
                    str_comment_array.add(edt_comment_array.get(i).getText().toString());

                // Set before setData so this render skips the saved server captions and comments.
                isApplyclick = true;
                setData(datas, lastpositions);
            }
        });
    }

    /**
     * Requests the project summary for the signed-in business user and shows the first influencer
     * on success. onAttach must already have set userbusinessResponce, because its token and id
     * build the request. Retrofit runs the callbacks later on the main thread. Each callback
     * returns at once if the fragment is no longer attached, since getActivity would then be null.
     */
    public void SetDataTweet() {
        ((BusinessHome_Activity) getActivity()).showProgressDialog();
        // The credential passed to ServiceGenerator is globalClass.str_bearer followed by the
        // user's api_token.
        String authentication = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, authentication);
        Call<BusinessProjectSummary> call = webservicecall.getBusinessorderprojectsummry(userbusinessResponce.data.user_details.id, str_projectid);
        call.enqueue(new Callback<BusinessProjectSummary>() {
            @Override
            public void onResponse(Call<BusinessProjectSummary> call, Response<BusinessProjectSummary> response) {
                if (getActivity() == null) return;
                // Retrofit's body() is null for unsuccessful responses. A null here leads to the
                // status-code checks below.
                datas = response.body();
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                if (datas != null) {
                    // A body whose code doesn't match the success code, compared after trimming
                    // and ignoring case, is treated as no data: the scroll view is hidden and the
                    // no-data layout is shown.
                    if (datas.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        // Each successful load starts again at the first influencer.
                        lastpositions = 0;
                        setData(datas, lastpositions);
                    } else {
                        scrollMain.setVisibility(View.GONE);
                        rl_nodatafound.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An unauthorised status signs the user out. Notifications are cancelled and
                    // the three stored preference files are wiped with commit, which writes before
                    // returning, so the data is gone before the login screen opens. This activity
                    // is then finished, so going back doesn't return here.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent intent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        // Any other HTTP error shows a generic error dialog, and no rows are
                        // built.
                        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str_clickevent) {

                            }
                        });
                        singleButtonFragment.setCancelable(false);
                        singleButtonFragment.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<BusinessProjectSummary> call, Throwable t) {
                // Network and conversion failures end here. The progress dialog is hidden, then
                // the same generic error dialog appears.
                if (getActivity() == null) return;
                ((BusinessHome_Activity) getActivity()).hideProgressDialog();
                SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str_clickevent) {

                    }
                });
                singleButtonFragment.setCancelable(false);
                singleButtonFragment.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Rebuilds the rows for influencer lastposition of datas. It clears the parallel lists and the
     * rows and resets the nine media-group title fields in GlobalClass. It then picks the date
     * colour and refreshes the help pager. Next it inflates one row per order item and fills the
     * caption, comment, counters, header, date and time. Text watchers are attached last.
     * lastposition must be a valid index into order_influencers.
     */
    public void setData(BusinessProjectSummary datas, int lastposition) {
        edt_caption_array.clear();
        edt_comment_array.clear();
        txt_charcaption_array.clear();
        txt_charcomment_array.clear();
        ll_detail.removeAllViews();
        // Each type's grouping compares against its own field here. These must start empty so that
        // the first row of each type opens a new header group.
        globalClass.str_medianame1 = "";
        globalClass.str_instamedianame1 = "";
        globalClass.str_snapmedianame1 = "";
        globalClass.str_youtubemedianame1 = "";
        globalClass.str_websitemedianame1 = "";
        globalClass.str_eventcovermedianame1 = "";
        globalClass.str_eventhostmedianame1 = "";
        globalClass.str_packageonemedianame1 = "";
        globalClass.str_packagetwomedianame1 = "";
        LayoutInflater innflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Compared after trimming and ignoring case. The value "Fix" selects colorfive and the
        // fixed-date label; any other value selects colorfour and the flexible-date label.
        if (datas.data.order.order_influencers.get(lastposition).e_date_time_type.trim().equalsIgnoreCase("Fix")) {
            colorid = R.color.colorfive;
            txt_lablesetting.setText(getActivity().getResources().getString(R.string.fixeddatesettings));
        } else {
            colorid = R.color.colorfour;
            txt_lablesetting.setText(getActivity().getResources().getString(R.string.flexibledatesettings));
        }
        // Runs before the rows are added; the scroll it posts runs after them.
        readLocation();
        for (int i = 0; i < datas.data.order.order_influencers.get(lastposition).order_influencer_item.size(); i++) {
            // Inflated without a parent, so the row's own root layout parameters are not applied.
            // ll_detail supplies default parameters when the row is added.
            View view = innflater.inflate(R.layout.raw_businessafterapprove, null);
            TextView txt_lable = view.findViewById(R.id.txt_lable);
            TextView txt_date = view.findViewById(R.id.txt_date);
            TextView txt_time = view.findViewById(R.id.txt_time);
            TextView txt_header = view.findViewById(R.id.txt_header);
            TextView txt_char_caption = view.findViewById(R.id.txt_char_caption);
            TextView txt_char_comment = view.findViewById(R.id.txt_char_comment);
            EditText edt_caption = view.findViewById(R.id.edt_caption);
            EditText edt_comment = view.findViewById(R.id.edt_comment);
            ImageView img_icon = view.findViewById(R.id.img_icon);
            LinearLayout ll_header = view.findViewById(R.id.ll_header);
            LinearLayout ll_divider = view.findViewById(R.id.ll_divider);
            TextView txt_datetitle = view.findViewById(R.id.txt_datetitle);
            txt_date.setTextColor(ContextCompat.getColor(getActivity(), colorid));
            txt_datetitle.setTextColor(ContextCompat.getColor(getActivity(), colorid));
            // Starting values: the main caption, which is empty unless Apply set it, and, when a
            // comment snapshot exists, comment i from it. The snapshot comes from the same
            // influencer's rows, so it has one entry per item. A type block below replaces both
            // with server values unless isApplyclick is set.
            edt_caption.setText(str_caption);
            if (str_comment_array.size() > 0) {
                edt_comment.setText(str_comment_array.get(i).toString());
                int char_c = str_comment_array.get(i).toString().trim().length();
                if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                    txt_char_comment.setText(getResources().getString(R.string.txt_max) + " \n" + (300 - char_c) + " " + getResources().getString(R.string.txt_ch));
                } else {
                    txt_char_comment.setText((300 - char_c) + getResources().getString(R.string.txt_max_char));
                }
            }
            // Initial caption counter, taken from the trimmed starting caption. An applied caption
            // of 40 characters shows 260. The comment counter is set only when a snapshot exists
            // or a type block loads a comment.
            int char_cout = edt_caption.getText().toString().trim().length();
            if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                txt_char_caption.setText(getResources().getString(R.string.txt_max) + " \n" + (300 - char_cout) + " " + getResources().getString(R.string.txt_ch));
            } else {
                txt_char_caption.setText((300 - char_cout) + getResources().getString(R.string.txt_max_char));
            }
            // Appended in row order, so index i in each list is this row.
            edt_caption_array.add(edt_caption);
            edt_comment_array.add(edt_comment);
            txt_charcaption_array.add(txt_char_caption);
            txt_charcomment_array.add(txt_char_comment);
            Log.e("caption===", "caption======= " + datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption);
            // The same name is set on every pass. With no items, the label keeps its previous
            // text.
            txt_influencername.setText(datas.data.order.order_influencers.get(lastposition).influencer_details.v_show_name);

            // Each of the nine type blocks below repeats one pattern for its e_type value,
            // compared trimmed and ignoring case. First it copies the row's current comment,
            // trimmed, into the item's str_caption; at this point that is the restored comment or
            // empty. Unless Apply is active, it loads the saved caption and comment and sets both
            // counters. Then it groups rows by media title, using this type's field in GlobalClass
            // to hold the last header title.
            if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter")) {
                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).str_caption = edt_comment.getText().toString().trim();
                // Once Apply has been clicked, the server caption and comment are no longer
                // loaded. The row keeps the applied main caption and the comments restored above.
                // isApplyclick is cleared when Continue moves to the next influencer, so that
                // influencer's saved captions load again.
                if (!isApplyclick) {
                    edt_caption.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption);
                    // Uses the untrimmed saved caption, so a 12-character caption shows 288
                    // remaining.
                    int char_caption = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_caption.setText(getResources().getString(R.string.txt_max) + " \n" + char_caption + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_caption.setText(char_caption + getResources().getString(R.string.txt_max_char));
                    }
                    // The saved comment replaces any restored one; the item's str_caption still
                    // holds the value copied before this load.
                    edt_comment.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment);
                    int char_comment = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_comment.setText(getResources().getString(R.string.txt_max) + " \n" + char_comment + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_comment.setText(char_comment + getResources().getString(R.string.txt_max_char));
                    }
                }
                // Same title as this type's last header: the row joins that group, its header and
                // divider are hidden, and its label carries the next number. The stored title is
                // trimmed, and the comparison ignores case.
                if (globalClass.str_medianame1.trim().equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title)) {
                    pos = pos + 1;
                    ll_divider.setVisibility(View.GONE);
                    ll_header.setVisibility(View.GONE);
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                } else {
                    // A new group: the header shows how many items of this type have this title in
                    // the whole list, not only in the rows that follow. For titles A, A, B of one
                    // type: row 0 shows header "2 A" and label "A 1". Row 1 has no header and
                    // label "A 2". Row 2 shows header "1 B" and label "B 1".
                    ll_header.setVisibility(View.VISIBLE);
                    ll_divider.setVisibility(View.VISIBLE);
                    pos = 1;
                    img_icon.setImageResource(R.drawable.icon_twitter);
                    int posimage = 0;
                    // The count includes item i itself, so posimage is at least 1 whenever this
                    // branch runs.
                    for (int position = 0; position < datas.data.order.order_influencers.get(lastposition).order_influencer_item.size(); position++) {
                        if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Twitter") &&
                                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.sub_internet_media_master.v_title)) {
                            posimage = posimage + 1;
                        }
                    }
                    txt_header.setText(posimage + " " + datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    // Remembered so the next rows with this title join the group. setData clears
                    // it at the start of the next render.
                    globalClass.str_medianame1 = datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                }
            }

            // Same pattern as the block above, for the "Instagram" value, with its last header
            // title kept in globalClass.str_instamedianame1.
            if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram")) {
                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).str_caption = edt_comment.getText().toString().trim();
                if (!isApplyclick) {
                    edt_caption.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption);
                    int char_caption = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_caption.setText(getResources().getString(R.string.txt_max) + " \n" + char_caption + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_caption.setText(char_caption + getResources().getString(R.string.txt_max_char));
                    }
                    edt_comment.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment);
                    int char_comment = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_comment.setText(getResources().getString(R.string.txt_max) + " \n" + char_comment + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_comment.setText(char_comment + getResources().getString(R.string.txt_max_char));
                    }
                }
                if (globalClass.str_instamedianame1.trim().equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title)) {
                    pos = pos + 1;
                    ll_divider.setVisibility(View.GONE);
                    ll_header.setVisibility(View.GONE);
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                } else {
                    ll_header.setVisibility(View.VISIBLE);
                    ll_divider.setVisibility(View.VISIBLE);
                    pos = 1;
                    int posimage = 0;
                    for (int position = 0; position < datas.data.order.order_influencers.get(lastposition).order_influencer_item.size(); position++) {
                        if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Instagram") &&
                                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.sub_internet_media_master.v_title)) {
                            posimage = posimage + 1;
                        }
                    }
                    img_icon.setImageResource(R.drawable.icon_instagram);
                    txt_header.setText(posimage + " " + datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    globalClass.str_instamedianame1 = datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                }
            }

            // Same pattern, for the "Snapchat" value, grouped through
            // globalClass.str_snapmedianame1.
            if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat")) {
                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).str_caption = edt_comment.getText().toString().trim();
                if (!isApplyclick) {
                    edt_caption.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption);
                    int char_caption = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_caption.setText(getResources().getString(R.string.txt_max) + " \n" + (char_caption) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_caption.setText((char_caption) + getResources().getString(R.string.txt_max_char));
                    }
                    edt_comment.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment);
                    int char_comment = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_comment.setText(getResources().getString(R.string.txt_max) + " \n" + (char_comment) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_comment.setText((char_comment) + getResources().getString(R.string.txt_max_char));
                    }
                }
                if (globalClass.str_snapmedianame1.trim().equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title)) {
                    pos = pos + 1;
                    ll_divider.setVisibility(View.GONE);
                    ll_header.setVisibility(View.GONE);
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                } else {
                    ll_header.setVisibility(View.VISIBLE);
                    ll_divider.setVisibility(View.VISIBLE);
                    pos = 1;
                    int posimage = 0;
                    for (int position = 0; position < datas.data.order.order_influencers.get(lastposition).order_influencer_item.size(); position++) {
                        if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Snapchat") &&
                                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.sub_internet_media_master.v_title)) {
                            posimage = posimage + 1;
                        }
                    }
                    img_icon.setImageResource(R.drawable.icon_snapchat);
                    txt_header.setText(posimage + " " + datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    globalClass.str_snapmedianame1 = datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                }
            }

            // Same pattern, for the "Youtube" value, grouped through
            // globalClass.str_youtubemedianame1.
            if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube")) {
                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).str_caption = edt_comment.getText().toString().trim();
                if (!isApplyclick) {
                    edt_caption.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption);
                    int char_caption = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_caption.setText(getResources().getString(R.string.txt_max) + " \n" + (char_caption) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_caption.setText((char_caption) + getResources().getString(R.string.txt_max_char));
                    }
                    edt_comment.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment);
                    int char_comment = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_comment.setText(getResources().getString(R.string.txt_max) + " \n" + (char_comment) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_comment.setText((char_comment) + getResources().getString(R.string.txt_max_char));
                    }
                }
                if (globalClass.str_youtubemedianame1.trim().equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title)) {
                    pos = pos + 1;
                    ll_divider.setVisibility(View.GONE);
                    ll_header.setVisibility(View.GONE);
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                } else {
                    ll_divider.setVisibility(View.VISIBLE);
                    ll_header.setVisibility(View.VISIBLE);
                    pos = 1;
                    int posimage = 0;
                    for (int position = 0; position < datas.data.order.order_influencers.get(lastposition).order_influencer_item.size(); position++) {
                        if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Youtube") &&
                                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.sub_internet_media_master.v_title)) {
                            posimage = posimage + 1;
                        }
                    }
                    img_icon.setImageResource(R.drawable.icon_youtub);
                    txt_header.setText(posimage + " " + datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    globalClass.str_youtubemedianame1 = datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                }
            }

            // Same pattern, for the "Blog" value, grouped through
            // globalClass.str_websitemedianame1.
            if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog")) {
                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).str_caption = edt_comment.getText().toString().trim();
                if (!isApplyclick) {
                    edt_caption.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption);
                    int char_caption = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_caption.setText(getResources().getString(R.string.txt_max) + " \n" + (char_caption) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_caption.setText((char_caption) + getResources().getString(R.string.txt_max_char));
                    }
                    edt_comment.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment);
                    int char_comment = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_comment.setText(getResources().getString(R.string.txt_max) + " \n" + (char_comment) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_comment.setText((char_comment) + getResources().getString(R.string.txt_max_char));
                    }
                }
                if (globalClass.str_websitemedianame1.trim().equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title)) {
                    pos = pos + 1;
                    ll_divider.setVisibility(View.GONE);
                    ll_header.setVisibility(View.GONE);
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                } else {
                    ll_header.setVisibility(View.VISIBLE);
                    ll_divider.setVisibility(View.VISIBLE);
                    pos = 1;
                    int posimage = 0;
                    for (int position = 0; position < datas.data.order.order_influencers.get(lastposition).order_influencer_item.size(); position++) {
                        if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.e_type.trim().equalsIgnoreCase("Blog") &&
                                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.sub_internet_media_master.v_title)) {
                            posimage = posimage + 1;
                        }
                    }
                    img_icon.setImageResource(R.drawable.icon_wight_blog);
                    txt_header.setText(posimage + " " + datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    globalClass.str_websitemedianame1 = datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                }
            }

            // Same pattern, for the "EventCoverage" value, grouped through
            // globalClass.str_eventcovermedianame1.
            if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage")) {
                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).str_caption = edt_comment.getText().toString().trim();
                if (!isApplyclick) {
                    edt_caption.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption);
                    int char_caption = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_caption.setText(getResources().getString(R.string.txt_max) + " \n" + (char_caption) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_caption.setText((char_caption) + getResources().getString(R.string.txt_max_char));
                    }
                    edt_comment.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment);
                    int char_comment = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_comment.setText(getResources().getString(R.string.txt_max) + " \n" + (char_comment) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_comment.setText((char_comment) + getResources().getString(R.string.txt_max_char));
                    }
                }
                if (globalClass.str_eventcovermedianame1.trim().equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title)) {
                    pos = pos + 1;
                    ll_divider.setVisibility(View.GONE);
                    ll_header.setVisibility(View.GONE);
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                } else {
                    ll_divider.setVisibility(View.VISIBLE);
                    ll_header.setVisibility(View.VISIBLE);
                    pos = 1;
                    int posimage = 0;
                    for (int position = 0; position < datas.data.order.order_influencers.get(lastposition).order_influencer_item.size(); position++) {
                        if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventCoverage") &&
                                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.sub_internet_media_master.v_title)) {
                            posimage = posimage + 1;
                        }
                    }
                    img_icon.setImageResource(R.drawable.icon_wight_event_coverage);
                    txt_header.setText(posimage + " " + datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    globalClass.str_eventcovermedianame1 = datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                }
            }

            // Same pattern, for the "EventHosting" value, grouped through
            // globalClass.str_eventhostmedianame1.
            if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting")) {
                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).str_caption = edt_comment.getText().toString().trim();
                if (!isApplyclick) {
                    edt_caption.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption);
                    int char_caption = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_caption.setText(getResources().getString(R.string.txt_max) + " \n" + (char_caption) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_caption.setText((char_caption) + getResources().getString(R.string.txt_max_char));
                    }
                    edt_comment.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment);
                    int char_comment = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_comment.setText(getResources().getString(R.string.txt_max) + " \n" + (char_comment) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_comment.setText((char_comment) + getResources().getString(R.string.txt_max_char));
                    }
                }
                if (globalClass.str_eventhostmedianame1.trim().equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title)) {
                    pos = pos + 1;
                    ll_divider.setVisibility(View.GONE);
                    ll_header.setVisibility(View.GONE);
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                } else {
                    ll_header.setVisibility(View.VISIBLE);
                    ll_divider.setVisibility(View.VISIBLE);
                    pos = 1;
                    int posimage = 0;
                    for (int position = 0; position < datas.data.order.order_influencers.get(lastposition).order_influencer_item.size(); position++) {
                        if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.e_type.trim().equalsIgnoreCase("EventHosting") &&
                                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.sub_internet_media_master.v_title)) {
                            posimage = posimage + 1;
                        }
                    }
                    img_icon.setImageResource(R.drawable.icon_wight_event_hosting);
                    txt_header.setText(posimage + " " + datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    globalClass.str_eventhostmedianame1 = datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                }
            }

            // The type value comes from the string resource Package1, not a literal. The text
            // matched therefore follows the app's resources for the current configuration.
            // Grouping goes through globalClass.str_packageonemedianame1.
            if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1))) {
                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).str_caption = edt_comment.getText().toString().trim();
                if (!isApplyclick) {
                    edt_caption.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption);
                    int char_caption = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_caption.setText(getResources().getString(R.string.txt_max) + " \n" + (char_caption) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_caption.setText((char_caption) + getResources().getString(R.string.txt_max_char));
                    }
                    edt_comment.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment);
                    int char_comment = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment.length();
                }
                if (globalClass.str_packageonemedianame1.trim().equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title)) {
                    pos = pos + 1;
                    ll_divider.setVisibility(View.GONE);
                    ll_header.setVisibility(View.GONE);
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                } else {
                    ll_header.setVisibility(View.VISIBLE);
                    ll_divider.setVisibility(View.VISIBLE);
                    pos = 1;
                    int posimage = 0;
                    for (int position = 0; position < datas.data.order.order_influencers.get(lastposition).order_influencer_item.size(); position++) {
                        if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package1)) &&
                                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.sub_internet_media_master.v_title)) {
                            posimage = posimage + 1;
                        }
                    }
                    img_icon.setImageResource(R.drawable.packageonewhite);
                    txt_header.setText(posimage + " " + datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    globalClass.str_packageonemedianame1 = datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                }
            }

            // Same pattern, for the value of the string resource Package2, grouped through
            // globalClass.str_packagetwomedianame1.
            if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2))) {
                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).str_caption = edt_comment.getText().toString().trim();
                if (!isApplyclick) {
                    edt_caption.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption);
                    int char_caption = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).v_caption.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_caption.setText(getResources().getString(R.string.txt_max) + " \n" + (char_caption) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_caption.setText((char_caption) + getResources().getString(R.string.txt_max_char));
                    }
                    edt_comment.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment);
                    int char_comment = 300 - datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).t_comment.length();
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_char_comment.setText(getResources().getString(R.string.txt_max) + " \n" + (char_comment) + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_char_comment.setText((char_comment) + getResources().getString(R.string.txt_max_char));
                    }
                }
                if (globalClass.str_packagetwomedianame1.trim().equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title)) {
                    pos = pos + 1;
                    ll_divider.setVisibility(View.GONE);
                    ll_header.setVisibility(View.GONE);
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                } else {
                    ll_header.setVisibility(View.VISIBLE);
                    ll_divider.setVisibility(View.VISIBLE);
                    pos = 1;
                    int posimage = 0;
                    for (int position = 0; position < datas.data.order.order_influencers.get(lastposition).order_influencer_item.size(); position++) {
                        if (datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.e_type.trim().equalsIgnoreCase(getResources().getString(R.string.Package2)) &&
                                datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title.equalsIgnoreCase(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(position).order_influencer_item_master.sub_internet_media_master.v_title)) {
                            posimage = posimage + 1;
                        }
                    }
                    img_icon.setImageResource(R.drawable.packagetwowhite);
                    txt_header.setText(posimage + " " + datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title);
                    globalClass.str_packagetwomedianame1 = datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title;
                    txt_date.setText(DateFormate(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).d_selected_date));
                    txt_time.setText(globalClass.getTimeArabicEnglish(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).e_time_session));
                    txt_lable.setText(datas.data.order.order_influencers.get(lastposition).order_influencer_item.get(i).order_influencer_item_master.sub_internet_media_master.v_title + " " + (pos));
                }
            }
            // Each row is added as soon as it is filled. ll_detail's child order therefore matches
            // the item order that Continue relies on.
            ll_detail.addView(view);
        }

        // Watchers are attached only after every row's text has been set above, so those setText
        // calls don't trigger them; they fire only on later edits. The next setData call discards
        // the rows together with their watchers.
        int size = edt_caption_array.size();
        int size1 = edt_comment_array.size();
        for (int i = 0; i < size; i++) {
            int finalI = i;
            edt_caption_array.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // finalI is a copy of the loop index, because the anonymous class needs an
                    // effectively final value. The count here is the field's full length, spaces
                    // included, against 300.
                    captionlength = edt_caption_array.get(finalI).length();
                    String char_cout = String.valueOf((300 - captionlength));
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_charcaption_array.get(finalI).setText(getResources().getString(R.string.txt_max) + " \n" + char_cout + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_charcaption_array.get(finalI).setText(char_cout + getResources().getString(R.string.txt_max_char));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        // Same as the caption watchers, for the comment fields and their labels.
        for (int i = 0; i < size1; i++) {
            int finalI = i;
            edt_comment_array.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Uses the full comment length, spaces included. A 120-character comment shows
                    // 180 remaining.
                    commentlength = edt_comment_array.get(finalI).length();
                    String char_cout = String.valueOf((300 - commentlength));
                    if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
                        txt_charcomment_array.get(finalI).setText(getResources().getString(R.string.txt_max) + " \n" + char_cout + " " + getResources().getString(R.string.txt_ch));
                    } else {
                        txt_charcomment_array.get(finalI).setText(char_cout + getResources().getString(R.string.txt_max_char));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /**
     * Turns a server date in yyyy-MM-dd form into display text. An English interface gets
     * day/month/year with two-digit day and month. Other languages get an abbreviated month name,
     * then the year, then the day, all upper-cased. A parse error is printed to the stack trace.
     */
    public String DateFormate(String date) {
        Date date1 = null;
        String date_time_sur = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
        try {
            date1 = format.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both output formats use the fixed English locale, so month names stay English. Only the
        // order of the fields depends on the interface language.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")) {
            format = new SimpleDateFormat("dd/MM/yyyy", locale);
            date_time_sur = format.format(date1).toUpperCase();
        } else {
            format = new SimpleDateFormat("MMM/yyyy/dd", locale);
            date_time_sur = format.format(date1).toUpperCase();
        }
        return date_time_sur;
    }

    /**
     * Clears the static pager only if it is still this fragment's own pager. A newer instance that
     * has already stored its pager keeps that reference.
     */
    @Override
    public void onDestroyView() {
        if (getView() != null && viewPager == getView().findViewById(R.id.viewPager)) {
            viewPager = null;
        }
        super.onDestroyView();
    }

    /**
     * The host must implement HomeItemInterface and be a BusinessHome_Activity, or these casts
     * throw ClassCastException. onAttach runs before onCreateView, so userbusinessResponce is
     * ready when SetDataTweet builds its request.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeItemInterface = (HomeItemInterface) activity;
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }
}
