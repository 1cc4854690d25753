/*
 * Hosts the sign-in and signup flow in one fragment container, and its fragments move between
 * screens through the LoginInterface callback. onCreate opens the login screen. loginInterface
 * maps a screen name either to a fragment placed in frm_container or to a separate activity; the
 * three account-type signup fragments receive the MainData as their "data" argument. The activity
 * also offers a blocking progress dialog that fragments can show and hide around their work.
 */
package com.welvimex.www;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Dialog.ProgressDialogFragment;
import com.welvimex.www.Fragment.Corporate_fragment;
import com.welvimex.www.Fragment.InfluencerSignupsteptwo_fragment;
import com.welvimex.www.Fragment.Login_fragment;
import com.welvimex.www.Fragment.Mainscreen_fragment;
import com.welvimex.www.Fragment.Signup_fragment;
import com.welvimex.www.Fragment.Smallbusiness_fragment;
import com.welvimex.www.Interface.LoginInterface;
import com.welvimex.www.Model_class.MainData;

public class Login_Activity extends AppCompatActivity implements LoginInterface{


    GlobalClass globalClass;
    /**
     * Tag of the last fragment placed, taken from the fragment's toString and also used as its
     * back stack name.
     */
    public String strFragmentTag;
    ProgressDialogFragment progressDialogFragment;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView( R.layout.activity_login);
        // The login screen needs no MainData, so null is passed.
        loginInterface("login",null);


    }

    @Override
    public void loginInterface(String screenname,MainData maindata){

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment activefragment = fm.findFragmentById(R.id.frm_container);

        // The main and login screens replace the container without adding a back stack entry.
        if(screenname.equalsIgnoreCase("Mainscreen")){
            if(!(activefragment instanceof Mainscreen_fragment)){
                activefragment = new Mainscreen_fragment();
                strFragmentTag = activefragment.toString();
                ft.replace(R.id.frm_container, activefragment, strFragmentTag);
                ft.commit();
            }
        }else  if(screenname.equalsIgnoreCase("login")){

            if(!(activefragment instanceof Login_fragment)){
                activefragment = new Login_fragment();
                strFragmentTag = activefragment.toString();
                ft.replace(R.id.frm_container, activefragment, strFragmentTag);
                ft.commit();
            }
        }else  if(screenname.equalsIgnoreCase("signup")){

            // Signup and the three follow-up screens are added to the back stack, so back returns
            // to the screen shown before them.
            if(!(activefragment instanceof Signup_fragment)){
                activefragment = new Signup_fragment();
                strFragmentTag = activefragment.toString();
                ft.replace(R.id.frm_container, activefragment, strFragmentTag);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        }else  if(screenname.equalsIgnoreCase("influencer")){

            if(!(activefragment instanceof InfluencerSignupsteptwo_fragment)){
                activefragment = new InfluencerSignupsteptwo_fragment();
                strFragmentTag = activefragment.toString();
                ft.replace(R.id.frm_container, activefragment, strFragmentTag);
                Bundle bundle=new Bundle();
                // Arguments are set after replace but before commit, which is still before the
                // fragment is created. Example: loginInterface("influencer", data) shows
                // InfluencerSignupsteptwo_fragment with data under "data".
                bundle.putSerializable("data",maindata);
                activefragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        }else  if(screenname.equalsIgnoreCase("corporate")){

            if(!(activefragment instanceof Corporate_fragment)){
                activefragment = new Corporate_fragment();
                strFragmentTag = activefragment.toString();
                ft.replace(R.id.frm_container, activefragment, strFragmentTag);
                Bundle bundle=new Bundle();
                bundle.putSerializable("data",maindata);
                activefragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        }else  if(screenname.equalsIgnoreCase("smallbusiness")){

            if(!(activefragment instanceof Smallbusiness_fragment)){
                activefragment = new Smallbusiness_fragment();
                strFragmentTag = activefragment.toString();
                ft.replace(R.id.frm_container, activefragment, strFragmentTag);
                Bundle bundle=new Bundle();
                bundle.putSerializable("data",maindata);
                activefragment.setArguments(bundle);
                ft.addToBackStack(strFragmentTag);
                ft.commit();
            }
        }else if(screenname.equalsIgnoreCase("Signupcompletebusiness")){
                // Finishing business signup leaves this flow: the confirmation activity starts and
                // this activity finishes.
                Intent switchActivityIntent = new Intent(Login_Activity.this, BusinessSignupComplete_Activity.class);
                startActivity(switchActivityIntent);
                finish();



        }else if(screenname.equalsIgnoreCase("Termscondition")){
            Intent switchActivityIntent = new Intent(Login_Activity.this, Termscondition_Activity.class);
            // Terms and privacy open the same activity, and the extra key ("terms" or "privacy")
            // tells them apart; this activity stays open underneath.
            switchActivityIntent.putExtra("terms","terms");
            startActivity(switchActivityIntent);

        }else if(screenname.equalsIgnoreCase("PrivacyPolicy")){
            Intent switchActivityIntent = new Intent(Login_Activity.this, Termscondition_Activity.class);
            switchActivityIntent.putExtra("privacy","privacy");
            startActivity(switchActivityIntent);

        }
    }

    public void showProgressDialog(){
        // Each call replaces the stored reference, so only the latest dialog can be hidden.
        progressDialogFragment = new ProgressDialogFragment("");
        // Uses the platform fragment manager, not the support one used for the screens.
        progressDialogFragment.show(getFragmentManager(), "");
        progressDialogFragment.setCancelable(false);

    }
    public void hideProgressDialog(){

        // An exception thrown by dismiss is caught and ignored.
        try{
            if(progressDialogFragment!=null){
                progressDialogFragment.dismiss();
            }
        }
        catch (Exception e){}

    }
}
