/*
 * Shows the signed-in business user's favourite influencers in a vertical list. onAttach runs
 * first and takes the host activity as the navigation callback and as the source of the user whose
 * token and id are used. onCreateView then binds the views, picks an item image size from the
 * screen height and, if a connection is available, starts an asynchronous request. Its callback
 * fills a RecyclerView through BusinessFavouriteList_Adapter, shows a no-data panel, sends the
 * user back to login on an unauthorised reply, or shows an error dialog.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Adapter.BusinessFavouriteList_Adapter;
import com.welvimex.www.BusinessHome_Activity;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.FavoriteDeleteInterface;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.InfluencerCategory.categories_list;
import com.welvimex.www.Model_class.InfluencerList.Influencerlist;
import com.welvimex.www.Model_class.InfluencerList.Infulencer_array;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessFavouriteInfluencerlist_Fragment extends Fragment {

    /**
     * Assigned in onCreateView by casting the application context. It supplies the connectivity
     * check, the bearer prefix, the success code and the unauthorised status code.
     */
    GlobalClass globalClass;
    BusinessFavouriteList_Adapter adapter;
    /**
     * Copied from the host activity in onAttach. Its data.user_details holds the api_token and id
     * used for the request and handed to the adapter, so it must be set before GetFavouritelist
     * runs.
     */
    User userbusinessResponce;
    /**
     * A fresh, empty MainData is created in each onCreateView and passed to the adapter.
     */
    MainData mainData;
    public String[] str_filtername = {"Name", "Twitter", "Snapchat", "Youtube"};
    ArrayAdapter<String> searchadapter;
    String str_countryid = "";
    ArrayList<String> array_countries = new ArrayList<>();
    List<categories_list> array_maincountries = new ArrayList<>();
    /**
     * The host activity cast to HomeItemInterface in onAttach. The search click uses it, and it is
     * also handed to the adapter.
     */
    HomeItemInterface homeItemInterface;
    /**
     * Item image size passed to the adapter. It stays 0 when the screen height is below 800.
     */
    int width = 0;
    int height = 0;

    /**
     * These fields are null until ButterKnife.bind runs in onCreateView, so every method that
     * touches them must run after that call.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.img_menu)
    ImageView img_menu;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;

    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;

    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;


    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; all
     * setup happens in onAttach and onCreateView.
     */
    public BusinessFavouriteInfluencerlist_Fragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_favouriteinfluencerlist, container, false);
        // The views must be bound before FavouriteList runs, because it toggles rl_no_internet and
        // may lead to the RecyclerView being filled.
        ButterKnife.bind(this, view);

        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorfour));
        }
        // globalClass must be assigned here, before FavouriteList, which calls
        // checkInternetConnection on it.
        globalClass = (GlobalClass) getActivity().getApplicationContext();
        mainData=new MainData();
        FavouriteList();
        clickEvent();
        return view;
    }

    public void FavouriteList()
    {

        // getSize fills the Point with the display size in pixels. Only the height, size.y, is
        // used below.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width_ = size.x;
        int height_ = size.y;

        // Item image size chosen by screen height
        if (height_ >= 2560) {
            width = 100;
            height = 100;
        }
        else
        {
            // Example: a height of 2000 fails the 2560 test and passes this one, giving 80 by 80.
            if (height_ >= 1920) {
                width = 80;
                height = 80;
            }
            else
            {
                if (height_ >= 1100) {
                    width = 60;
                    height = 60;
                }
                else
                {
                    // Heights below 800 match no branch, so width and height keep whatever value
                    // they already had, which is 0 on first use.
                    if (height_ >= 800) {
                        width = 50;
                        height = 50;
                    }
                }

            }
        }
        // When offline, the panel is shown and no request is made. Nothing in this class retries
        // later.
        if(!globalClass.checkInternetConnection())
        {
            rl_no_internet.setVisibility(View.VISIBLE);
        }
        else
        {
            rl_no_internet.setVisibility(View.GONE);
            GetFavouritelist();
        }
    }

    public void clickEvent()
    {

        // The empty listener makes the layout clickable, so it takes taps itself instead of
        // passing them on.
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // The host is cast to BusinessHome_Activity, so a different host would throw a
        // ClassCastException here.
        img_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BusinessHome_Activity)getActivity()).openDrawer();
            }

        });


        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the host to switch to the InfluencerSearchList item, with both extra
                // arguments null.
                homeItemInterface.homeitem("InfluencerSearchList",null,null);
            }
        });

    }

    /**
     * The progress dialog shown here is hidden in both callbacks, unless the fragment has already
     * been detached.
     */
    public void GetFavouritelist() {
        ((BusinessHome_Activity)getActivity()).showProgressDialog();

        // The token is the bearer prefix joined directly to the user's api_token, with no
        // separator added here.
        String str_accesstoken = globalClass.str_bearer + userbusinessResponce.data.user_details.api_token;
        Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, str_accesstoken);
        Call<Influencerlist> call = webservicecall.getAllFavouriteInfluencerlist(userbusinessResponce.data.user_details.id);
        call.enqueue(new Callback<Influencerlist>() {
            @Override
            public void onResponse(Call<Influencerlist> call, Response<Influencerlist> response) {
                // Retrofit calls back on the main thread, possibly after the fragment has been
                // detached. Returning early avoids using a null activity.
                if (getActivity() == null) return;

                // body() is null when the HTTP status is not successful, and that case goes to the
                // else branch below.
                Influencerlist favouriteList = response.body();
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();

                if (favouriteList != null) {
                    // The reply code is trimmed and compared to the success code without regard to
                    // case. A successful reply with an empty influencers list still goes to the
                    // adapter, and the no-data panel is not shown on that path.
                    if (favouriteList.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                        FavouriteListRecycle(favouriteList.data.influencers);
                    } else {
                        rl_nodatafound.setVisibility(View.VISIBLE);
                        recycler_view.setVisibility(View.GONE);

                    }
                } else {

                    // On an unauthorised status, the code cancels all notifications and clears
                    // three preference files synchronously with commit. It then opens
                    // Login_Activity and finishes the host.
                    if (response.code() == globalClass.HTTPUNAUTHORISE) {
                        NotificationManager nMgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                        nMgr.cancelAll();
                        getActivity().getSharedPreferences("businessdetail", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("business_status", Context.MODE_PRIVATE).edit().clear().commit();
                        getActivity().getSharedPreferences("purchase_credit", Context.MODE_PRIVATE).edit().clear().commit();
                        Intent loginpage=new Intent(getActivity(), Login_Activity.class);
                        startActivity(loginpage);
                        getActivity().finish();
                    } else {
                        // Any other status shows a non-cancelable dialog with the generic error
                        // string. Its callback does nothing.
                        SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore),new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String from) {

                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show(getFragmentManager(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<Influencerlist> call, Throwable t) {
                // Reached on network errors or when the response cannot be converted, and handled
                // with the same error dialog.
                if (getActivity() == null) return;
                ((BusinessHome_Activity)getActivity()).hideProgressDialog();

                SingleButtonFragment dialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore),new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String from) {

                    }
                });
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "");
            }
        });
    }


    /**
     * Builds a new adapter on each call. It passes along the token, the user id, mainData, the
     * image size computed in FavouriteList and the navigation callback.
     */
    public void FavouriteListRecycle(List<Infulencer_array> list)
    {


        adapter = new BusinessFavouriteList_Adapter((AppCompatActivity)getActivity(), list, globalClass,globalClass.str_bearer +  userbusinessResponce.data.user_details.api_token, userbusinessResponce.data.user_details.id,mainData,width,height,homeItemInterface, new FavoriteDeleteInterface() {
            @Override
            public void UpdateFavoriteList() {

                // Whenever the adapter calls UpdateFavoriteList, the list is hidden and the
                // no-data panel is shown.
                rl_nodatafound.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);
            }
        });

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Fixed size tells RecyclerView that changes to the adapter's contents do not change its
        // own size, so it can skip a full layout pass.
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(adapter);
    }

    /**
     * Runs before onCreateView. The host must implement HomeItemInterface and also be a
     * BusinessHome_Activity, or one of the casts throws.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        homeItemInterface=(HomeItemInterface)context;
        userbusinessResponce= ((BusinessHome_Activity) context).userbusinessResponce;

    }
}
