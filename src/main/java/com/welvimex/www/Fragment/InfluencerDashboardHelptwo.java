/*
 * Shows the second dashboard help screen for an influencer. When its skip label is tapped, it
 * marks the help as seen and checks whether the terms and privacy agreement still needs an answer.
 * InfluencerResponce picks the case from the stored "agreement" value and opens a non-cancelable
 * terms dialog. That dialog's Email, Accept and Decline answers call EmailACopy,
 * AcceptTermsConditions or Logout, or clear the local session when offline. Each web call builds
 * its own Retrofit service from the bearer prefix in GlobalClass plus the user's api token. The
 * shared fields are filled in order: onAttach sets the user and callback, onCreateView sets
 * globalClass, and InfluencerResponce sets sharedPreferences_agreement, which
 * AcceptTermsConditions later writes to.
 */
package com.welvimex.www.Fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.InfluencerTC_and_PricacyPolicy_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.InfluencerHome_Activity;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.HomeItemInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.LanguageActivity;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.BusinessUser.User;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfluencerDashboardHelptwo  extends Fragment {

  /**
   * Filled by the generated ViewBinding when ButterKnife.bind runs in onCreateView, so it is null
   * before that.
   */
  @BindView(R.id.txt_skip) TextView txt_skip;
  GlobalClass globalClass;
  HomeItemInterface homeItemInterface;
  /**
   * The logged-in influencer, copied from the hosting InfluencerHome_Activity in onAttach; every
   * web call here reads its api token and id from it.
   */
  User userinfluencerResponce;
  /**
   * sharedPreferences_agreement is assigned only inside InfluencerResponce, so any method that
   * writes through it must run after that call.
   */
  SharedPreferences  sharedPreferences_agreement,sharedpreferences;

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_influencerdashboardhelptwo,container,false);
    // Binding has to come before clickEvents, which sets a listener on txt_skip.
    ButterKnife.bind(this,root);
     // Casts the application context, so the app must run with GlobalClass as its Application
     // class or this throws ClassCastException.
     globalClass = (GlobalClass) getActivity().getApplicationContext();
    clickEvents();
    return root;
  }
  public void clickEvents()
  {
    txt_skip.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Marks the dashboard help as seen in the default preferences; apply writes to disk in the
        // background, and Logout removes the same key again.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("dashboardhelp",true);
        editor.apply();
        InfluencerDashBoard_Fragment influencerDashBoard_fragment = new InfluencerDashBoard_Fragment();
        influencerDashBoard_fragment.GoneViewpager();
     // Runs the agreement check right after the skip; it depends on globalClass from onCreateView
     // and userinfluencerResponce from onAttach.
     InfluencerResponce();
      }
    });
  }
  /**
   * Runs before onCreateView. The host must implement HomeItemInterface and also be an
   * InfluencerHome_Activity, otherwise one of the casts throws ClassCastException. Only the
   * reference held by the activity at attach time is kept.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    homeItemInterface = (HomeItemInterface) activity;
    userinfluencerResponce =((InfluencerHome_Activity)activity).userinfluencerResponce;
  }
  /**
   * Decides from the "influencer_agreement" file whether to ask for the terms. A stored "No"
   * (trimmed, any case) or an empty or missing value opens the dialog; any other non-empty value,
   * such as "Yes", shows nothing. For example, "  no " trims to "no", matches "No", and the dialog
   * opens.
   */
  public void InfluencerResponce()
  {
    sharedPreferences_agreement = getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE);


    if(sharedPreferences_agreement.getString("agreement","").trim().length() != 0) {
      if (sharedPreferences_agreement.getString("agreement", "").trim().equalsIgnoreCase("No")) {
        // The token is the GlobalClass bearer prefix joined directly to the api token, with no
        // separator added here.
        String bearer_token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
        InfluencerTC_and_PricacyPolicy_Dialog influencerTC_and_pricacyPolicy_dialog =
            new InfluencerTC_and_PricacyPolicy_Dialog(homeItemInterface, userinfluencerResponce.data.user_details.id, bearer_token,
                globalClass, new DialogInterfaces() {
              // In this branch Email and Accept run only when checkInternetConnection reports a
              // connection. Decline always acts: it logs out online and clears local data offline.
              @Override public void dialoginterface(String click_item) {
                if (click_item.equalsIgnoreCase("Email")) {
                  if (globalClass.checkInternetConnection()) {
                    EmailACopy();
                  }
                } else if (click_item.equalsIgnoreCase("Accept")) {
                  if (globalClass.checkInternetConnection()) {
                    AcceptTermsConditions();
                  }
                } else if (click_item.equalsIgnoreCase("Decline")) {
                  if (!globalClass.checkInternetConnection()) {
                    // commit writes synchronously, so all three files are empty before
                    // Login_Activity starts.
                    getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                    getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                    Intent intent = new Intent(getActivity(), Login_Activity.class);
                    startActivity(intent);
                    // Finishing the host activity takes it off the back stack, so pressing back
                    // from the login screen does not return here.
                    getActivity().finish();
                  } else if (globalClass.checkInternetConnection()) {
                    Logout();
                  }
                }
              }
            });
        // setCancelable(false) blocks dismissal by back press or by a touch outside the dialog.
        influencerTC_and_pricacyPolicy_dialog.setCancelable(false);
        influencerTC_and_pricacyPolicy_dialog.show(getFragmentManager(), "");
      }
    }
    else {
      // Empty or missing agreement: the same dialog opens, but Email and Accept call their web
      // methods without checking the connection first.
      String bearer_token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
      InfluencerTC_and_PricacyPolicy_Dialog influencerTC_and_pricacyPolicy_dialog =
          new InfluencerTC_and_PricacyPolicy_Dialog(homeItemInterface, userinfluencerResponce.data.user_details.id, bearer_token,
              globalClass, new DialogInterfaces() {
            @Override public void dialoginterface(String click_item) {
              if (click_item.equalsIgnoreCase("Email")) {

                EmailACopy();

              } else if (click_item.equalsIgnoreCase("Accept")) {

                AcceptTermsConditions();

              } else if (click_item.equalsIgnoreCase("Decline")) {
                // As in the branch above, an offline decline clears the three preference files
                // before going to login.
                if (!globalClass.checkInternetConnection()) {
                  getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
                  getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
                  getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
                  Intent intent = new Intent(getActivity(), Login_Activity.class);
                  startActivity(intent);
                  getActivity().finish();
                } else {
                  Logout();
                }
              }
            }
          });
      influencerTC_and_pricacyPolicy_dialog.setCancelable(false);
      influencerTC_and_pricacyPolicy_dialog.show(getFragmentManager(), "");
    }
  }
  /**
   * Sends "Yes" for the user's id. A body whose code matches GlobalClass's success code sets the
   * local agreement to "Yes", so the next InfluencerResponce shows no dialog. A body with any
   * other code changes nothing visible, and a null body or a network failure shows the generic
   * error dialog.
   */
  public void AcceptTermsConditions() {
    String bearer_token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
    Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, bearer_token);
    webservicecall.AcceptTermsCondition(userinfluencerResponce.data.user_details.id, "Yes")
        .enqueue(new Callback<ForgotPassword_data>() {
          @Override public void onResponse(Call<ForgotPassword_data> call,
                                           Response<ForgotPassword_data> response) {
            ForgotPassword_data forgotPassword_data = response.body();
            if (forgotPassword_data != null) {
              if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                // Writes through the preferences object that InfluencerResponce assigned, which is
                // why this method is only reached from that dialog.
                SharedPreferences.Editor editor = sharedPreferences_agreement.edit();
                editor.putString("agreement","Yes");
                editor.commit();
              }
            } else {
              // Only this error path needs the activity, for its resources and to host the dialog,
              // so the attachment check sits here.
              if (getActivity() == null) return;
              SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                @Override public void dialoginterface(String click_item) {

                }
              });
              singleButtonDialog.setCancelable(false);
              singleButtonDialog.show(getFragmentManager(), "");
            }
          }

          @Override public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
            if (getActivity() == null) return;
            SingleButtonFragment singleButtonDialog = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
              @Override public void dialoginterface(String click_item) {

              }
            });
            singleButtonDialog.setCancelable(false);
            singleButtonDialog.show(getFragmentManager(), "");
          }
        });
  }


  /**
   * Asks the server to send an email for the user's id. A body with the success code shows its msg
   * in a one-button dialog, and a body with any other code shows nothing. A null body or a failure
   * shows the generic error.
   */
  public void EmailACopy() {
    String bearer_token = globalClass.str_bearer + userinfluencerResponce.data.user_details.api_token;
    Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class, bearer_token);
    webservicecall.SendEmail(userinfluencerResponce.data.user_details.id).enqueue(new Callback<ForgotPassword_data>() {
          @Override public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
            // Returns early if the fragment has left its activity, since every branch below needs
            // getActivity or getFragmentManager.
            if (getActivity() == null) return;
            ForgotPassword_data forgotPassword_data = response.body();
            if (forgotPassword_data != null) {
              // The code is trimmed and compared ignoring case, so " OK " would match a success
              // code of "ok".
              if (forgotPassword_data.code.trim().equalsIgnoreCase(globalClass.str_successcode)) {
                SingleButtonFragment singleButtonDialog = new SingleButtonFragment(forgotPassword_data.msg, new DialogInterfaces() {
                  @Override public void dialoginterface(String click_item) {

                  }
                });
                singleButtonDialog.setCancelable(false);
                singleButtonDialog.show(getFragmentManager(), "");

              }
            } else {
              SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
                @Override public void dialoginterface(String click_item) {

                }
              });
              singleButtonFragment.setCancelable(false);
              singleButtonFragment.show(getFragmentManager(), "");
            }
          }

          @Override public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
            if (getActivity() == null) return;
            SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
              @Override public void dialoginterface(String click_item) {

              }
            });
            singleButtonFragment.setCancelable(false);
            singleButtonFragment.show(getFragmentManager(), "");
          }
        });
  }


  /**
   * Ends the session on the server with the device id. Any non-null body counts as logged out;
   * code is not checked. The callbacks call getActivity(), so they drop a response that arrives
   * after the fragment has left its activity.
   */
  public void Logout()
  {
    String bearer_token = globalClass.str_bearer+userinfluencerResponce.data.user_details.api_token;
    Webservicecall webservicecall = ServiceGenerator.createService(Webservicecall.class,bearer_token);

    webservicecall.InLogout(globalClass.deviceid).enqueue(new Callback<ForgotPassword_data>() {
      @Override public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response) {
        if (getActivity() == null) return;

        ForgotPassword_data forgotPassword_data = response.body();

        if(forgotPassword_data != null)
        {

          // Once the server answers with a body, this clears notifications, the three influencer
          // preference files and six help flags, resets the language to "en", and then starts
          // LanguageActivity.
          NotificationManager notificationManager =
              (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
          notificationManager.cancelAll();

          getActivity().getSharedPreferences("influencerdetail", Context.MODE_PRIVATE).edit().clear().commit();
          getActivity().getSharedPreferences("influencer_agreement", Context.MODE_PRIVATE).edit().clear().commit();
          getActivity().getSharedPreferences("influencer_status", Context.MODE_PRIVATE).edit().clear().commit();
          // Each key is removed in its own editor and commit, so each removal is written before
          // the next starts.
          PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("dashboardhelp").commit();
          PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("posthelp").commit();
          PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("projectsummary").commit();
          PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("pendingproject").commit();
          PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("confirmproject").commit();
          PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().remove("completedproject").commit();
          globalClass.shp.edit().putString("Language","en").commit();
          // Reads back the value just committed, so the in-memory languagecode matches storage and
          // holds "en".
          globalClass.languagecode = globalClass.shp.getString("Language","");
          Intent intent = new Intent(getActivity(),LanguageActivity.class);
          startActivity(intent);

          getActivity().finish();
        }
        else {
          // With a null body only the generic error is shown; the local preference files stay as
          // they were and the screen is not left.
          SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
            @Override public void dialoginterface(String click_item) {

            }
          });
          singleButtonFragment.setCancelable(false);
          singleButtonFragment.show(getFragmentManager(),"");
        }
      }

      @Override public void onFailure(Call<ForgotPassword_data> call, Throwable t) {
        if (getActivity() == null) return;
        SingleButtonFragment singleButtonFragment = new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore), new DialogInterfaces() {
          @Override public void dialoginterface(String click_item) {

          }
        });
        singleButtonFragment.setCancelable(false);
        singleButtonFragment.show(getFragmentManager(),"");
      }
    });
  }
}
