package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.welvimex.www.Adapter.EventCoverPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.EventHostPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.InstaPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.PackageoneRecycleview_Adapter;
import com.welvimex.www.Adapter.PackagetwoRecycleview_Adapter;
import com.welvimex.www.Adapter.SnapPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.TweetPriceRecycleview_Adapter;
import com.welvimex.www.Adapter.WebsitePriceRecycleview_Adapter;
import com.welvimex.www.Adapter.YoutubePriceRecycleview_Adapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.Quotation_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.IOnFocusListenable;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.Influencer.InfluencerItemprice;
import com.welvimex.www.R;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This screen shows one influencer's prices in one vertical list per category. From here the
 * business user can send a quotation and add the influencer to favourites or remove them.
 */
public class BusinessInfluencerDetail_Fragment extends Fragment implements IOnFocusListenable {


    HomeItemInterface homeItemInterface;
    GlobalClass globalClass;
    User userbusinessResponce;

    @BindView(R.id.instarecycler_view)
    RecyclerView instarecycler_view;
    /**
     * This adapter is public so that code outside the fragment can reach the Instagram list.
     */
    public InstaPriceRecycleview_Adapter instaadapter;

    @BindView(R.id.twitrecycler_view)
    RecyclerView twitrecycler_view;
    TweetPriceRecycleview_Adapter twitadapter;

    @BindView(R.id.snaprecycler_view)
    RecyclerView snaprecycler_view;
    SnapPriceRecycleview_Adapter snapadapter;

    @BindView(R.id.youtuberecycler_view)
    RecyclerView youtuberecycler_view;
    YoutubePriceRecycleview_Adapter youtubeadapter;

    @BindView(R.id.blogrecycler_view)
    RecyclerView blogrecycler_view;
    WebsitePriceRecycleview_Adapter websiteadapter;

    @BindView(R.id.eventcoveragerecycler_view)
    RecyclerView eventcoveragerecycler_view;
    EventCoverPriceRecycleview_Adapter eventcoveradapter;

    @BindView(R.id.eventhostrecycler_view)
    RecyclerView eventhostrecycler_view;
    EventHostPriceRecycleview_Adapter eventhostadapter;

    @BindView(R.id.packageonerecycler_view)
    RecyclerView packageonerecycler_view;
    PackageoneRecycleview_Adapter packageoneadapter;

    @BindView(R.id.packagetworecycler_view)
    RecyclerView packagetworecycler_view;
    PackagetwoRecycleview_Adapter packagetwoadapter;

    /**
     * One shared TextView is handed to every price adapter, so any list can change it.
     */
    @BindView(R.id.txt_edititem)
    TextView txt_edititem;

    /**
     * These start empty and are passed into every price adapter as they are when a list is built.
     * They must be set before the lists are built, and str_influencerid must be set before any
     * request is sent.
     */
    String str_influencerid = "", str_offerrestriction = "", str_userstatus = "", str_offerprice = "";

    /**
     * This is true after a successful add and false after a successful remove. It only reflects
     * those confirmed replies.
     */
    boolean isFavourite;

    public void TwitterRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {

        // The adapter gets the current values of str_userstatus, str_offerrestriction and
        // str_offerprice. Later changes to those fields do not reach an adapter that already
        // exists; the list must be built again to pass new values. All nine list builders follow
        // this rule.
        twitadapter = new TweetPriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Fixed size tells the RecyclerView that changes to its items do not change its own size.
        // This lets it skip a full layout pass on each update.
        twitrecycler_view.setHasFixedSize(true);
        twitrecycler_view.setLayoutManager(mLayoutManager);
        twitrecycler_view.setItemAnimator(new DefaultItemAnimator());
        twitrecycler_view.setAdapter(twitadapter);

    }

    public void InstagramRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {


        instaadapter = new InstaPriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        instarecycler_view.setHasFixedSize(true);
        instarecycler_view.setLayoutManager(mLayoutManager);
        instarecycler_view.setItemAnimator(new DefaultItemAnimator());
        instarecycler_view.setAdapter(instaadapter);

    }

    public void SnapchatRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {

        snapadapter = new SnapPriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        snaprecycler_view.setHasFixedSize(true);
        snaprecycler_view.setLayoutManager(mLayoutManager);
        snaprecycler_view.setItemAnimator(new DefaultItemAnimator());
        snaprecycler_view.setAdapter(snapadapter);

    }

    public void YoutubeRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {


        youtubeadapter = new YoutubePriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice,"");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        youtuberecycler_view.setHasFixedSize(true);
        youtuberecycler_view.setLayoutManager(mLayoutManager);
        youtuberecycler_view.setItemAnimator(new DefaultItemAnimator());
        youtuberecycler_view.setAdapter(youtubeadapter);

    }

    public void WebsiteRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {

        websiteadapter = new WebsitePriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        blogrecycler_view.setHasFixedSize(true);
        blogrecycler_view.setLayoutManager(mLayoutManager);
        blogrecycler_view.setItemAnimator(new DefaultItemAnimator());
        blogrecycler_view.setAdapter(websiteadapter);


    }

    public void EventCoverageRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {


        eventcoveradapter = new EventCoverPriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        eventcoveragerecycler_view.setHasFixedSize(true);
        eventcoveragerecycler_view.setLayoutManager(mLayoutManager);
        eventcoveragerecycler_view.setItemAnimator(new DefaultItemAnimator());
        eventcoveragerecycler_view.setAdapter(eventcoveradapter);


    }

    public void EventHostRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {


        eventhostadapter = new EventHostPriceRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        eventhostrecycler_view.setHasFixedSize(true);
        eventhostrecycler_view.setLayoutManager(mLayoutManager);
        eventhostrecycler_view.setItemAnimator(new DefaultItemAnimator());
        eventhostrecycler_view.setAdapter(eventhostadapter);

    }

    public void PackageoneRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {


        packageoneadapter = new PackageoneRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        packageonerecycler_view.setHasFixedSize(true);
        packageonerecycler_view.setLayoutManager(mLayoutManager);
        packageonerecycler_view.setItemAnimator(new DefaultItemAnimator());
        packageonerecycler_view.setAdapter(packageoneadapter);


    }

    public void PackagetwoRecycle(List<InfluencerItemprice.InfluencerSubmidea> item_list) {


        packagetwoadapter = new PackagetwoRecycleview_Adapter(getActivity(), item_list, globalClass, txt_edititem, userbusinessResponce.data.user_details.e_user_type, str_userstatus, str_offerrestriction, str_offerprice, "");
        // Each list gets its own LinearLayoutManager, because one layout manager cannot be shared
        // between RecyclerViews.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        packagetworecycler_view.setHasFixedSize(true);
        packagetworecycler_view.setLayoutManager(mLayoutManager);
        packagetworecycler_view.setItemAnimator(new DefaultItemAnimator());
        packagetworecycler_view.setAdapter(packagetwoadapter);

    }



    public void SendQuation(String str_msg) {

        // The auth header value is str_bearer followed directly by the token, with no separator
        // added here. The request sends the user id, the message and the influencer id.
        Call<ForgotPassword_data> verifyotp_dataCall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).SendQuation(userbusinessResponce.data.user_details.id, str_msg, str_influencerid);
        verifyotp_dataCall.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {

                // Retrofit gives a null body for a non-2xx reply. A null body sends control to the
                // branch that checks the HTTP status.
                ForgotPassword_data forgotPasswordData = response.body();

                ((BusinessHome_Activity) getActivity()).hideProgressDialog();

                if (forgotPasswordData != null) {

                    // The reply code is trimmed and compared without regard to case. Any code
                    // other than the success code ends here with no dialog.
                    if (forgotPasswordData.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        Quotation_Dialog quotation_dialog = new Quotation_Dialog(new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String sting) {

                                // Closing the quotation dialog moves the host to the Dashboard
                                // item.
                                homeItemInterface.homeitem("Dashboard", null, null);
                            }
                        });
                        quotation_dialog.show(getFragmentManager(), "");

                    }

                } else {

                    // A 401 reply means the session is no longer valid. The app clears
                    // notifications and all three business preference files, then returns to
                    // login.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        // commit() writes each file before it returns, so the stored session is
                        // gone before the login screen starts.
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent loginIntent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(loginIntent);
                        // The host is finished so that Back from login cannot reopen the
                        // signed-out screen.
                        getActivity().finish();
                    } else {


                        SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String sting) {

                            }
                        });
                        // The user cannot dismiss this dialog with Back or an outside touch and
                        // must press its button. The same holds for every error dialog in this
                        // class.
                        singleButtonDialog.setCancelable(false);
                        singleButtonDialog.show(getFragmentManager(), "");
                    }

                }


            }

            // Retrofit calls this when no HTTP reply arrives, for example on a network error or a
            // failure to read the reply. All such cases get the same generic message.
            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {

                ((BusinessHome_Activity) getActivity()).hideProgressDialog();

                SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String sting) {

                    }
                });
                singleButtonDialog.setCancelable(false);
                singleButtonDialog.show(getFragmentManager(), "");


            }
        });

    }

    public void Addfavourite(final ImageView img_favourite) {

        // The influencer id comes before the user id here, while Deletefavourite sends them the
        // other way round. Each order must match its own Webservicecall declaration.
        Call<ForgotPassword_data> verifyotp_dataCall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).getFavouriteInfluencerlist(str_influencerid, userbusinessResponce.data.user_details.id);
        verifyotp_dataCall.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {


                ForgotPassword_data forgotPasswordData = response.body();

                if (forgotPasswordData != null) {

                    if (forgotPasswordData.code.trim().equalsIgnoreCase(globalClass.str_successcode))

                    {

                        img_favourite.setImageResource(R.drawable.icon_red_favorites_filled);
                        // The filled icon and isFavourite change only when the server reports
                        // success. On any error both stay as they were.
                        isFavourite = true;


                    } else {


                        // A reply with a non-success code shows the server's own msg text, not the
                        // generic error string.
                        SingleButtonFragment singleButtonDialog = new SingleButtonFragment(forgotPasswordData.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String sting) {

                            }
                        });
                        singleButtonDialog.setCancelable(false);
                        singleButtonDialog.show(getFragmentManager(), "");
                    }


                } else {

                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent loginIntent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(loginIntent);
                        getActivity().finish();
                    } else {


                        SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String sting) {

                            }
                        });
                        singleButtonDialog.setCancelable(false);
                        singleButtonDialog.show(getFragmentManager(), "");
                    }

                }

            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {


                SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String sting) {

                    }
                });
                singleButtonDialog.setCancelable(false);
                singleButtonDialog.show(getFragmentManager(), "");

            }
        });

    }

    //:- un favourite the influencer
    public void Deletefavourite(final ImageView img_favourite) {

        // This removes the influencer from the user's favourites, sending the user id first and
        // then the influencer id.
        Call<ForgotPassword_data> verifyotp_dataCall = ServiceGenerator.createService(Webservicecall.class, globalClass.str_bearer + userbusinessResponce.data.user_details.api_token).getUnFavouriteInfluencerlist(userbusinessResponce.data.user_details.id, str_influencerid);
        verifyotp_dataCall.enqueue(new Callback<ForgotPassword_data>() {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {


                ForgotPassword_data forgotPasswordData = response.body();

                if (forgotPasswordData != null) {

                    if (forgotPasswordData.code.trim().equalsIgnoreCase(globalClass.str_successcode))

                    {

                        img_favourite.setImageResource(R.drawable.icon_red_favorites);
                        // This restores the unfilled icon and clears the flag, but only after the
                        // server confirms the removal.
                        isFavourite = false;


                    } else {


                        SingleButtonFragment singleButtonDialog = new SingleButtonFragment(forgotPasswordData.msg, new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String sting) {

                            }
                        });
                        singleButtonDialog.setCancelable(false);
                        singleButtonDialog.show(getFragmentManager(), "");
                    }


                } else {

                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();

                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent loginIntent = new Intent(getActivity(), Login_Activity.class);
                        startActivity(loginIntent);
                        getActivity().finish();
                    } else {


                        SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String sting) {

                            }
                        });
                        singleButtonDialog.setCancelable(false);
                        singleButtonDialog.show(getFragmentManager(), "");
                    }

                }

            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t) {


                SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String sting) {

                    }
                });
                singleButtonDialog.setCancelable(false);
                singleButtonDialog.show(getFragmentManager(), "");

            }
        });

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must implement HomeItemInterface and be a BusinessHome_Activity, or these casts
        // throw ClassCastException during attach. The user record is taken from the host here, so
        // every list builder and request below depends on onAttach having run first.
        homeItemInterface = (HomeItemInterface) activity;
        // This holds the host's user record itself, not a copy made here. Each request reads the
        // user id and api_token from it at call time, and each list reads the user type from it.
        userbusinessResponce = ((BusinessHome_Activity) activity).userbusinessResponce;
    }
}
