package com.welvimex.www.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import java.util.Locale;

/**
 * Detail screen for one completed project; its views are bound by ButterKnife from
 * fragment_business_completedprojectdetail.
 */
public class BusinessCompletedProjectDetail_Fragment extends Fragment {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.ll_inflencername)
    LinearLayout ll_inflencername;
    @BindView(R.id.txt_ordernumber)
    TextView txt_ordernumber;
    @BindView(R.id.txt_placeorderdate)
    TextView txt_placeorderdate;
    @BindView(R.id.txt_projectname)
    TextView txt_projectname;
    @BindView(R.id.txt_totalamount)
    TextView txt_totalamount;

    @BindView(R.id.ll_reportproject)
    LinearLayout ll_reportproject;
    GlobalClass globalClass;
    MainData datapass;
    @BindView(R.id.ll_mainlayout)
    LinearLayout ll_mainlayout;
    @BindView(R.id.scrollMain)
    ScrollView scrollMain;

    @BindView(R.id.rl_nodatafound)
    RelativeLayout rl_nodatafound;
    @BindView(R.id.rl_no_internet)
    RelativeLayout rl_no_internet;
    MainData mainData;

    User userbusinessResponce;
    HomeItemInterface homeItemInterface;


    String str_projectid="",str_type="";
    String id="";



   int pos=0;
   Locale locale=new Locale("en");
   @Override
   public View onCreateView( LayoutInflater inflater,  ViewGroup container, final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_business_completedprojectdetail, container, false);
       // Binding must come before any use of the @BindView fields below, or they are still null.
       ButterKnife.bind(this, root);
       // Window.setStatusBarColor exists only from API 21, so older devices keep their default
       // status bar color.
       if (Build.VERSION.SDK_INT >= 21) {
           Window window = getActivity().getWindow();
           window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorsix));
       }

       // This cast requires the app's Application class to be GlobalClass.
       globalClass = (GlobalClass) getActivity().getApplicationContext();
       final Bundle bundle = this.getArguments();
       // With no arguments, str_projectid stays "". The "data" entry is read as a MainData.
       if (bundle != null) {
           datapass = (MainData) bundle.getSerializable("data");
           str_projectid=datapass.projectid;
       }

       // When offline, only the no-internet panel is shown and SetDataTweet is not called.
       if (!globalClass.checkInternetConnection()) {
           rl_no_internet.setVisibility(View.VISIBLE);

       } else {
           rl_no_internet.setVisibility(View.GONE);

           SetDataTweet();
       }
        // Listeners are attached in both branches, so back navigation still works offline.
        clickEvent();
        return root;
    }


    public void clickEvent(){
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();

            }
        });


        ll_reportproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeItemInterface.homeitem("BusinessReportProject",mainData,null);

            }
        });
        // Consumes clicks so they do not reach views underneath
        ll_mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



    }


}
