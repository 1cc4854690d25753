/*
 * Sign-up screen with three collapsible registration forms (corporate, small business, influencer)
 * and an about panel, all inside one scroll view. Each form's fields get a tick or cancel icon
 * when they lose focus. Each continue button runs an ordered validation chain that stops at the
 * first failing field with an inline error. A form that passes sends its email to the server's
 * email-status check; on a success code the email and password go into a MainData and are handed
 * to the host activity through LoginInterface, with a type tag. The host must be a Login_Activity
 * that also implements LoginInterface, because the progress dialogs and the hand-off both cast to
 * it. Opening a section hides the others and, after a delay, animates the scroll so its header
 * sits at the top; the influencer section opens only when a server flag allows it.
 */
package com.welvimex.www.Fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.www.Comman_class.GlobalClass;
import com.welvimex.www.Comman_class.PasswordValidator;
import com.welvimex.www.Comman_class.ServiceGenerator;
import com.welvimex.www.Dialog.InfluencerEmailSend_Dialog;
import com.welvimex.www.Dialog.SingleButtonFragment;
import com.welvimex.www.Interface.DialogInterfaces;
import com.welvimex.www.Interface.LoginInterface;
import com.welvimex.www.Interface.Webservicecall;
import com.welvimex.www.Login_Activity;
import com.welvimex.www.Model_class.Attribute.Attribute_data;
import com.welvimex.www.Model_class.Cmsdata.CmsData;
import com.welvimex.www.Model_class.ForgotPassword_data;
import com.welvimex.www.Model_class.MainData;
import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no copy of the form values; every check and the final hand-off read the text straight from
 * the bound edit texts at the moment they run.
 */
public class Signup_fragment extends Fragment
{
    //------------------ Layout View On Find------------------
    @BindView(R.id.txt_signup)
    TextView txt_signup;
    /**
     * Corporate form inputs. Their text is read on focus loss, on each continue tap, and again
     * when the email-status reply arrives.
     */
    @BindView(R.id.edt_email)
    MaterialEditText edt_emil;
    @BindView(R.id.edit_password)
    MaterialEditText edit_password;
    @BindView(R.id.edit_confirmpassword)
    MaterialEditText edit_confirmpassword;
    @BindView(R.id.edit_confirmemail)
    MaterialEditText edit_confirmemail;
    /**
     * Receives the description fetched by getAboutAppexDetail; until that call succeeds it shows
     * whatever text the layout gives it.
     */
    @BindView(R.id.txt_welcometwo)
    TextView txt_welcometwo;
    
   
    /**
     * Tappable corporate header. Its click toggles layout_fieldcorporate, the container of the
     * corporate inputs, which is also hidden whenever another section opens.
     */
    @BindView(R.id.layout_corporate)
    LinearLayout layout_corporate;
    @BindView(R.id.layout_fieldcorporate)
    LinearLayout layout_fieldcorporate;
    /**
     * Section titles get a typeface in onCreateView, chosen by the device language.
     */
    @BindView(R.id.txt_corporate)
    TextView txt_corporate;
  
    /**
     * Corporate continue button; its click runs the corporate validation chain before any network
     * request.
     */
    @BindView(R.id.layout_continue)
    LinearLayout layout_continue;
   

    //------------------- Layout Small Business----------------------------
    @BindView(R.id.layout_smallbusiness)
    LinearLayout layout_smallbusiness;
    /**
     * Collapsible small-business inputs panel, toggled by layout_smallbusiness and hidden when any
     * other section opens.
     */
    @BindView(R.id.layout_fieldsmallbusiness)
    LinearLayout layout_fieldsmallbusiness;
    @BindView(R.id.txt_business)
    TextView txt_business;
    /**
     * Small-business inputs, checked by the same rules and in the same order as the corporate
     * ones.
     */
    @BindView(R.id.edt_emailbusiness)
    MaterialEditText edt_emailbusiness;
    @BindView(R.id.edit_passwordbusiness)
    MaterialEditText edit_passwordbusiness;
    @BindView(R.id.edit_confirmpasswordbusiness)
    MaterialEditText edit_confirmpasswordbusiness;
    /**
     * Small-business continue button; it ends in getEmailStatus with the "smallbusiness" tag.
     */
    @BindView(R.id.layout_continuebusiness)
    LinearLayout layout_continuebusiness;
    @BindView(R.id.edit_confirmemailbusiness)
    MaterialEditText edit_confirmemailbusiness;
//------------------- Layout Influencer ---------------------------------
    
    
    @BindView(R.id.layout_influencer)
    LinearLayout layout_influencer;
    /**
     * Influencer inputs panel. Unlike the other panels, the header click does not open it
     * directly; only the reply handled in getInfluencerSignup toggles it.
     */
    @BindView(R.id.layout_fieldinfluencer)
    LinearLayout layout_fieldinfluencer;
    @BindView(R.id.txt_influencer)
    TextView txt_influencer;
    /**
     * Influencer inputs, validated by the same chain as the other two forms.
     */
    @BindView(R.id.edt_emailinfluencer)
    MaterialEditText edt_emailinfluencer;
    @BindView(R.id.edit_passwordinfluencer)
    MaterialEditText edit_passwordinfluencer;
    @BindView(R.id.edit_confirmpasswordinfluencer)
    MaterialEditText edit_confirmpasswordinfluencer;
    @BindView(R.id.edit_confirmemailinfluencer)
    MaterialEditText edit_confirmemailinfluencer;
    /**
     * Influencer continue button; its tag falls to the final branch in getEmailStatus.
     */
    @BindView(R.id.layout_continueinfluencer)
    LinearLayout layout_continueinfluencer;

    //--------------Layout About AppEx--------------------------------
    @BindView(R.id.layout_aboutappex)
    LinearLayout layout_aboutappex;

    /**
     * About detail panel, toggled by layout_aboutappex and hidden whenever one of the three forms
     * opens.
     */
    @BindView(R.id.ll_aboutappex_detail)
    LinearLayout ll_aboutappex_detail;


    @BindView(R.id.txt_welcomeone)
    TextView txt_welcomeone;
    
    /**
     * Scroll view that holds every section. scrollToView measures header offsets inside it and
     * animates its scroll position.
     */
    @BindView(R.id.scroll)
    ScrollView scroll;

    /**
     * Status icons beside the corporate fields. The focus listeners switch each between a cancel
     * and a tick drawable; they are hints only, since the continue button repeats every check
     * itself.
     */
    @BindView(R.id.img_email)
    ImageView img_email;
    @BindView(R.id.img_confirmemail)
    ImageView img_confirmemail;

    @BindView(R.id.img_passsword)
    ImageView img_passsword;
    @BindView(R.id.img_comnfirmpasssword)
    ImageView img_comnfirmpasssword;

    /**
     * Small-business status icons, driven by that form's focus listeners.
     */
    @BindView(R.id.img_emailbusiness)
    ImageView img_emailbusiness;
    @BindView(R.id.img_confirmemailbusiness)
    ImageView img_confirmemailbusiness;
    @BindView(R.id.img_passwordbusiness)
    ImageView img_passwordbusiness;
    @BindView(R.id.img_confirmpasswordbusiness)
    ImageView img_confirmpasswordbusiness;

    /**
     * Influencer status icons, driven by that form's focus listeners.
     */
    @BindView(R.id.img_emailinfluencer)
    ImageView img_emailinfluencer;
    @BindView(R.id.img_confirmemailinfluencer)
    ImageView img_confirmemailinfluencer;
    @BindView(R.id.img_passwordinfluencer)
    ImageView img_passwordinfluencer;
    @BindView(R.id.img_confirmpasswordinfluencer)
    ImageView img_confirmpasswordinfluencer;

    /**
     * Root layout; clickEvent gives it a click listener.
     */
    @BindView(R.id.layout_main)
    LinearLayout layout_main;
    /**
     * Application object, cast from the application context in onCreateView. Supplies the
     * connectivity check, the font setter, the language code sent with each request and the
     * success code that replies are compared against.
     */
    GlobalClass globalClass;


    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.+[a-z]+";

    /**
     * Created once in onCreateView and shared by all three forms for the character check that runs
     * after the 8-character minimum.
     */
    private PasswordValidator passwordValidator;

    /**
     * Host activity cast in onAttach. getEmailStatus passes it the checked credentials and a
     * lowercase type tag; it is null until onAttach has run.
     */
    LoginInterface loginInterface;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this must
     * stay public and empty; setup happens in onAttach and onCreateView.
     */
    public Signup_fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        // Inflated with attachToRoot false: the container only supplies layout parameters, and the
        // fragment manager adds the returned view itself.
        View rootview= inflater.inflate(R.layout.fragment_signup, container, false);
        // getApplicationContext returns the Application object, so this cast works only while
        // GlobalClass is the app's Application class.
        globalClass=(GlobalClass) getActivity().getApplicationContext();
        // Binding has to precede every field use below; until it runs each @BindView field is
        // null, so the font calls and clickEvent depend on this order.
        ButterKnife.bind(this, rootview);
        // A single validator instance serves all three password fields and all three continue
        // chains.
        passwordValidator = new PasswordValidator();
        //-------------- Status Color Change Code--------------------------------
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // setStatusBarColor exists only from API 21, hence the version gate; older devices
            // keep their default status bar.
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(),R.color.colorfour));
        }
        // Devices whose language is Arabic get one pair of font files, all other languages
        // another. In both cases the three section titles get the bold file and the sign-up label
        // the regular or semibold one.
        if(this.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("ar"))
        {
            globalClass.fontset(txt_corporate,"frutigerbold.ttf");
            globalClass.fontset(txt_business,"frutigerbold.ttf");
            globalClass.fontset(txt_influencer,"frutigerbold.ttf");
            globalClass.fontset(txt_signup,"FrutigerRegular.ttf");
        }
        else
        {
            globalClass.fontset(txt_corporate,"open-sansbold.ttf");
            globalClass.fontset(txt_business,"open-sansbold.ttf");
            globalClass.fontset(txt_influencer,"open-sansbold.ttf");
            globalClass.fontset(txt_signup,"open-sanssemibold.ttf");
        }

        // Listeners are attached after binding and read the fields only when they fire, so no text
        // is captured at this point.
        clickEvent();

        // The about text is requested only when a connection is present; offline, txt_welcometwo
        // keeps its layout text, and nothing in this class retries later.
        if(globalClass.checkInternetConnection())
        {
            getAboutAppexDetail();
        }
        
        // The returned view is what the fragment manager attaches; the bound fields stay pointed
        // at its children.
        return rootview;
    }
    /**
     * Fetches the about-page content in the current language and puts its description into
     * txt_welcometwo. The call is asynchronous, so this returns before the text changes, and the
     * update lands in the callback.
     */
    public void getAboutAppexDetail()
    {
        Webservicecall webservice = ServiceGenerator.createService(Webservicecall.class);
        // The only parameter is the language code, so the text comes back in the language the app
        // is set to.
        Call<CmsData> call = webservice.getAboutAppexDetail(globalClass.languagecode);
        call.enqueue(new Callback<CmsData>()
        {
            @Override
            public void onResponse(Call<CmsData> call, Response<CmsData> response)
            {
                // Retrofit gives a null body for non-2xx responses, and then the text stays
                // unchanged.
                CmsData serverresponse = response.body();
                if(serverresponse!=null)
                {
                    // Only a code equal to the success code, compared trimmed and
                    // case-insensitively, updates the text; any other code is dropped silently.
                    if(serverresponse.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        // Reads nested fields of the reply; their structure comes from the server
                        // payload.
                        txt_welcometwo.setText(serverresponse.data.cmsscreens.t_description);
                    }
                }
            }

            // A failed request leaves the layout text in place, with no message to the user.
            @Override
            public void onFailure(Call<CmsData> call, Throwable t)
            {

            }
        });
    }
    /**
     * Registers every listener on the bound views: focus-loss checks for twelve input fields,
     * toggles for four section headers, and validation chains for three continue buttons. It must
     * run after ButterKnife.bind, since every listener dereferences bound fields.
     */
    public void  clickEvent()
    {
        // Setting any click listener makes the root layout clickable, so taps on empty background
        // are consumed here; the body does nothing.
        layout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
            }
        });
        // Each focus listener acts only when its field loses focus (b is false). Gaining focus
        // never changes an icon, so an icon reflects the text as it was when the user last left
        // the field.
        edt_emil.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b)
            {
                if(b==false)
                {
                    String str_email= edt_emil.getText().toString().trim();
                    // Empty after trimming gets the cancel icon; e.g. three spaces trim to length
                    // 0.
                    if(str_email.trim().length()==0)
                    {
                        img_email.setImageResource(R.drawable.icon_cancel);
                    }
                    else
                    {
                        if(!Patterns.EMAIL_ADDRESS.matcher(str_email).matches())
                        {
                            img_email.setImageResource(R.drawable.icon_cancel);
                        }
                        else
                        {
                            img_email.setImageResource(R.drawable.icon_true);
                        }
                    }
                }
            }
        });

        edit_confirmemail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b==false)
                {
                    String str_cinfirrmemail=edit_confirmemail.getText().toString().trim();
                    if(str_cinfirrmemail.trim().length()==0)
                    {
                        img_confirmemail.setImageResource(R.drawable.icon_cancel);
                    }
                    else
                    {
                        if(edt_emil.getText().toString().trim().equalsIgnoreCase(edit_confirmemail.getText().toString().trim()))
                        {
                            img_confirmemail.setImageResource(R.drawable.icon_true);
                        }
                        else
                        {
                            img_confirmemail.setImageResource(R.drawable.icon_cancel);
                        }
                    }
                }
            }
        });
        // Password icon: cancel for empty or fewer than 8 trimmed characters, otherwise whatever
        // PasswordValidator.validate returns. E.g. "  abcdefg  " trims to 7 characters and gets a
        // cancel without reaching the validator.
        edit_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {


                if(b==false)
                {
                    String passsword=edit_password.getText().toString().trim();
                    if(passsword.trim().length()==0)
                    {
                        img_passsword.setImageResource(R.drawable.icon_cancel);
                    }
                    else if(passsword.trim().length() < 8)
                    {
                        img_passsword.setImageResource(R.drawable.icon_cancel);
                    }
                    else
                    {
                        // Reached only with 8 or more trimmed characters, so the validator never
                        // sees a shorter password.
                        if(passwordValidator.validate(edit_password.getText().toString().trim()))
                        {
                            img_passsword.setImageResource(R.drawable.icon_true);
                        }
                        else
                        {
                            img_passsword.setImageResource(R.drawable.icon_cancel);
                        }
                    }
                }
            }
        });

        // Confirm password is compared with equals, case-sensitively, unlike the email pair:
        // "Secret12" against "secret12" gets a cancel.
        edit_confirmpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {


                if(b==false)
                {
                    String str_confimrpasssword=edit_confirmpassword.getText().toString().trim();
                    if(str_confimrpasssword.trim().length()==0)
                    {
                        img_comnfirmpasssword.setImageResource(R.drawable.icon_cancel);
                    }
                    else
                    {

                        if(edit_password.getText().toString().trim().equals(edit_confirmpassword.getText().toString().trim()))
                        {
                            img_comnfirmpasssword.setImageResource(R.drawable.icon_true);
                        }
                        else
                        {
                            img_comnfirmpasssword.setImageResource(R.drawable.icon_cancel);
                        }
                    }
                }
            }
        });

        // Same empty and Patterns.EMAIL_ADDRESS checks as the corporate email, applied to the
        // small-business field and its icon.
        edt_emailbusiness.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b)
            {
                if(b==false)
                {
                    String str_email= edt_emailbusiness.getText().toString().trim();
                    if(str_email.trim().length()==0)
                    {
                        img_emailbusiness.setImageResource(R.drawable.icon_cancel);
                    }
                    else
                    {
                        if(!Patterns.EMAIL_ADDRESS.matcher(str_email).matches())
                        {
                            img_emailbusiness.setImageResource(R.drawable.icon_cancel);
                        }
                        else
                        {
                            img_emailbusiness.setImageResource(R.drawable.icon_true);
                        }
                    }
                }
            }
        });
        // Small-business confirm email: non-empty, then equal to edt_emailbusiness ignoring case
        // and surrounding spaces.
        edit_confirmemailbusiness.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b==false)
                {
                    String str_cinfirrmemail=edit_confirmemailbusiness.getText().toString().trim();
                    if(str_cinfirrmemail.trim().length()==0)
                    {
                        img_confirmemailbusiness.setImageResource(R.drawable.icon_cancel);
                    }
                    else
                    {
                        if(edt_emailbusiness.getText().toString().trim().equalsIgnoreCase(edit_confirmemailbusiness.getText().toString().trim()))
                        {
                            img_confirmemailbusiness.setImageResource(R.drawable.icon_true);
                        }
                        else
                        {
                            img_confirmemailbusiness.setImageResource(R.drawable.icon_cancel);
                        }
                    }
                }
            }
        });
        // Small-business password icon: cancel when empty or under 8 trimmed characters, otherwise
        // the shared validator decides.
        edit_passwordbusiness.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {


                if(b==false)
                {
                    String passsword=edit_passwordbusiness.getText().toString().trim();
                    if(passsword.trim().length()==0)
                    {
                        img_passwordbusiness.setImageResource(R.drawable.icon_cancel);
                    }
                    else if(passsword.trim().length() < 8)
                    {
                        img_passwordbusiness.setImageResource(R.drawable.icon_cancel);
                    }
                    else
                    {
                        if(passwordValidator.validate(edit_passwordbusiness.getText().toString().trim()))
                        {
                            img_passwordbusiness.setImageResource(R.drawable.icon_true);
                        }
                        else
                        {
                            img_passwordbusiness.setImageResource(R.drawable.icon_cancel);
                        }
                    }
                }
            }
        });

        // Small-business confirm password must equal edit_passwordbusiness exactly after trimming;
        // case matters.
        edit_confirmpasswordbusiness.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {


                if(b==false)
                {
                    String str_confimrpasssword=edit_confirmpasswordbusiness.getText().toString().trim();
                    if(str_confimrpasssword.trim().length()==0)
                    {
                        img_confirmpasswordbusiness.setImageResource(R.drawable.icon_cancel);
                    }
                    else
                    {

                        if(edit_passwordbusiness.getText().toString().trim().equals( edit_confirmpasswordbusiness.getText().toString().trim()))
                        {
                            img_confirmpasswordbusiness.setImageResource(R.drawable.icon_true);
                        }
                        else
                        {
                            img_confirmpasswordbusiness.setImageResource(R.drawable.icon_cancel);
                        }
                    }
                }
            }
        });

        // Influencer email uses the same empty and format checks as the other two forms.
        edt_emailinfluencer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b)
            {
                if(b==false)
                {
                    String str_email= edt_emailinfluencer.getText().toString().trim();
                    if(str_email.trim().length()==0)
                    {
                        img_emailinfluencer.setImageResource(R.drawable.icon_cancel);
                    }
                    else
                    {
                        if(!Patterns.EMAIL_ADDRESS.matcher(str_email).matches())
                        {
                            img_emailinfluencer.setImageResource(R.drawable.icon_cancel);
                        }
                        else
                        {
                            img_emailinfluencer.setImageResource(R.drawable.icon_true);
                        }
                    }
                }
            }
        });
        // Influencer confirm email: a case-insensitive, trimmed comparison with
        // edt_emailinfluencer; it does not check the format.
        edit_confirmemailinfluencer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b==false)
                {
                    String str_cinfirrmemail=edit_confirmemailinfluencer.getText().toString().trim();
                    if(str_cinfirrmemail.trim().length()==0)
                    {
                        img_confirmemailinfluencer.setImageResource(R.drawable.icon_cancel);
                    }
                    else
                    {
                        if(edt_emailinfluencer.getText().toString().trim().equalsIgnoreCase(edit_confirmemailinfluencer.getText().toString().trim()))
                        {
                            img_confirmemailinfluencer.setImageResource(R.drawable.icon_true);
                        }
                        else
                        {
                            img_confirmemailinfluencer.setImageResource(R.drawable.icon_cancel);
                        }
                    }
                }
            }
        });
        // Influencer password: the same 8-character minimum on the trimmed text, then the shared
        // validator.
        edit_passwordinfluencer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {


                if(b==false)
                {
                    String passsword=edit_passwordinfluencer.getText().toString().trim();
                    if(passsword.trim().length()==0)
                    {
                        img_passwordinfluencer.setImageResource(R.drawable.icon_cancel);
                    }
                    else if(passsword.trim().length() < 8)
                    {
                        img_passwordinfluencer.setImageResource(R.drawable.icon_cancel);
                    }
                    else
                    {
                        if(passwordValidator.validate(edit_passwordinfluencer.getText().toString().trim()))
                        {
                            img_passwordinfluencer.setImageResource(R.drawable.icon_true);
                        }
                        else
                        {
                            img_passwordinfluencer.setImageResource(R.drawable.icon_cancel);
                        }
                    }
                }
            }
        });

        // Influencer confirm password: exact, case-sensitive match with edit_passwordinfluencer
        // after trimming both.
        edit_confirmpasswordinfluencer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if(b==false)
                {
                    String str_confimrpasssword=edit_confirmpasswordinfluencer.getText().toString().trim();
                    if(str_confimrpasssword.trim().length()==0)
                    {
                        img_confirmpasswordinfluencer.setImageResource(R.drawable.icon_cancel);
                    }
                    else {

                        if (edit_passwordinfluencer.getText().toString().trim().
                                equals(edit_confirmpasswordinfluencer.getText().toString().trim())) {
                            img_confirmpasswordinfluencer.setImageResource(R.drawable.icon_true);
                        } else {
                            img_confirmpasswordinfluencer.setImageResource(R.drawable.icon_cancel);
                        }
                    }
                }
            }
        });

        //-------------Corporate Click---------------------
        layout_corporate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Accordion toggle. Tapping an open panel only closes it; tapping a closed one
                // opens it and closes the other two forms and the about panel. Every header
                // behaves this way, so opening through a header leaves only that panel shown.
                if(layout_fieldcorporate.getVisibility()==View.VISIBLE)
                {
                    layout_fieldcorporate.setVisibility(View.GONE);
                }
                else
                {
                    layout_fieldcorporate.setVisibility(View.VISIBLE);
                    layout_fieldsmallbusiness.setVisibility(View.GONE);
                    layout_fieldinfluencer.setVisibility(View.GONE);
                    ll_aboutappex_detail.setVisibility(View.GONE);
                    // Jumps the scroll position to the scroll view's own top offset before the
                    // animated scroll runs later.
                    scroll.scrollTo(0, scroll.getTop());
                }
                // Moving focus here makes any field that had focus lose it, so that field's
                // focus-loss check runs and updates its icon.
                edt_emil.requestFocus();


                // The 800 ms delay lets the layout pass caused by the visibility changes finish,
                // so scrollToView reads offsets from the new arrangement; a 1000 ms animation then
                // brings the header to the top.
                scroll.postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        scrollToView(scroll, layout_corporate, "");
                    }
                }, 800);
            }
        });

        //------------------Small Business Click ----------------------
        layout_smallbusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same accordion rule as the corporate header, with the small-business panel as
                // the one toggled.
                if(layout_fieldsmallbusiness.getVisibility()==View.VISIBLE)
                {
                    layout_fieldsmallbusiness.setVisibility(View.GONE);
                }
                else
                {
                    layout_fieldsmallbusiness.setVisibility(View.VISIBLE);
                    layout_fieldcorporate.setVisibility(View.GONE);
                    layout_fieldinfluencer.setVisibility(View.GONE);
                    ll_aboutappex_detail.setVisibility(View.GONE);
                    scroll.scrollTo(0, scroll.getTop());
                }

                // Focus goes to the small-business email even when the tap closed the panel.
                edt_emailbusiness.requestFocus();
                scroll.postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        scrollToView(scroll, layout_smallbusiness, "Small");
                    }
                }, 800);
            }
        });

        //------------- InfluencerClick----------------------
        layout_influencer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server first whether influencer sign-up is open; its reply opens the
                // panel or shows the e-mail dialog.
                getInfluencerSignup();
            }
        });

        //----------- AboutAppex Click------------------
        layout_aboutappex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // About toggle: opening it closes all three forms; closing it leaves the forms as
                // they are.
                if(ll_aboutappex_detail.getVisibility()== View.VISIBLE)
                {
                    ll_aboutappex_detail.setVisibility(View.GONE);
                }
                else
                {
                    ll_aboutappex_detail.setVisibility(View.VISIBLE);
                    layout_fieldcorporate.setVisibility(View.GONE);
                    layout_fieldsmallbusiness.setVisibility(View.GONE);
                    layout_fieldinfluencer.setVisibility(View.GONE);
                    scroll.scrollTo(0, scroll.getTop());
                }
                // Posted whether the tap opened or closed the panel, so the about header is
                // scrolled to the top in both cases.
                scroll.postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        scrollToView(scroll, layout_aboutappex, "");
                    }
                }, 800);

            }
        });


        //-----------Corporate Continue Click ---------------------
        layout_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The connectivity check comes first, so an offline tap shows a non-cancelable
                // notice and validates nothing.
                if(!globalClass.checkInternetConnection())
                {
                    SingleButtonFragment singlebuttonfragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet),new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {

                        }
                    });
                    // setCancelable(false) stops back presses and outside taps from dismissing the
                    // notice.
                    singlebuttonfragment.setCancelable(false);
                    singlebuttonfragment.show(getFragmentManager(),"");
                }
                else
                {
                    // One red span is built per tap and passed to whichever error message is
                    // shown.
                    ForegroundColorSpan ffdst = new ForegroundColorSpan(Color.RED);
                    // The chain runs top to bottom and stops at the first failure: email present,
                    // email format, confirm present, emails equal ignoring case, password present,
                    // at least 8 characters, validator rules, confirm present, passwords exactly
                    // equal. The failing field gets focus and an inline error, so a form with
                    // several problems shows them one per tap.
                    if (edt_emil.getText().length() == 0 || edt_emil.getText().toString().trim().isEmpty())
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailenter));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edt_emil.requestFocus();
                        edt_emil.setError(ssbuilder);
                    }
                    else if (!(Patterns.EMAIL_ADDRESS.matcher(edt_emil.getText().toString().trim()).matches()))
                    {
                        // Format is tested against the trimmed text, so leading or trailing spaces
                        // do not cause this error.
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailinvalid));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edt_emil.requestFocus();
                        edt_emil.setError(ssbuilder);
                    }
                    else if(edit_confirmemail.getText().length() == 0 || edit_confirmemail.getText().toString().trim().isEmpty())
                    {
                        // An empty confirm field reuses the same "enter email" message as the main
                        // email field.
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailenter));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_confirmemail.requestFocus();
                        edit_confirmemail.setError(ssbuilder);
                    }
                    else if(!edit_confirmemail.getText().toString().trim().equalsIgnoreCase(edt_emil.getText().toString().trim()))
                    {
                        // Reached only when both emails are present and the main one is
                        // well-formed; the comparison ignores case and surrounding spaces.
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailmismatch));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_confirmemail.requestFocus();
                        edit_confirmemail.setError(ssbuilder);
                    }
                    else if(edit_password.getText().length() == 0 || edit_password.getText().toString().trim().isEmpty())
                    {
                        // Checked after both email checks, so email errors always come first,
                        // whatever the password holds.
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenter));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_password.requestFocus();
                        edit_password.setError(ssbuilder);
                    }
                    else if (edit_password.getText().toString().trim().length() < 8)
                    {
                        // Length is counted after trimming, so "abc1234 " with a trailing space
                        // counts 7 and stops here.
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordlengthless));

                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_password.requestFocus();
                        edit_password.setError(ssbuilder);
                    }
                    else if(!passwordValidator.validate(edit_password.getText().toString().trim()))
                    {
                        // Reached only once the length check passes; the validator's verdict
                        // decides whether the flow goes on.
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getString(R.string.passwordrequiredchar));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_password.requestFocus();
                        edit_password.setError(ssbuilder);
                    }
                    else if(edit_confirmpassword.getText().length() == 0 || edit_confirmpassword.getText().toString().trim().isEmpty())
                    {
                        // An empty confirm field reuses the "enter password" message of the main
                        // password field.
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenter));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_confirmpassword.requestFocus();
                        edit_confirmpassword.setError(ssbuilder);
                    }
                    else if(!edit_confirmpassword.getText().toString().trim().equals(edit_password.getText().toString().trim()))
                    {
                        // The pair comparison runs last, so a mismatch here means the main
                        // password already passed every rule.
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordmismatch));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_confirmpassword.requestFocus();
                        edit_confirmpassword.setError(ssbuilder);
                    }
                    else
                    {

                        // All checks passed. The "Corporate" tag is matched case-insensitively in
                        // getEmailStatus, which reads the corporate fields again when the reply
                        // arrives rather than reusing the values checked here.
                        getEmailStatus(edt_emil.getText().toString().trim(),"Corporate");
                    }
                }

            }
        });
        //------------------- Small Business Continue Click------------------------
        layout_continuebusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                // The small-business button repeats the corporate chain field for field, including
                // the offline notice and the order of checks.
                if(!globalClass.checkInternetConnection())
                {
                    SingleButtonFragment singlebuttonfragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet),new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {

                        }
                    });
                    singlebuttonfragment.setCancelable(false);
                    singlebuttonfragment.show(getFragmentManager(),"");
                }
                else
                {
                    ForegroundColorSpan ffdst = new ForegroundColorSpan(Color.RED);
                    // First failure wins, exactly as in the corporate chain; only the
                    // small-business fields are read.
                    if (edt_emailbusiness.getText().length() == 0 || edt_emailbusiness.getText().toString().trim().isEmpty())
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailenter));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edt_emailbusiness.requestFocus();
                        edt_emailbusiness.setError(ssbuilder);
                    }
                    else if (!(Patterns.EMAIL_ADDRESS.matcher(edt_emailbusiness.getText().toString().trim()).matches()))
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailinvalid));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edt_emailbusiness.requestFocus();
                        edt_emailbusiness.setError(ssbuilder);
                    }
                    else if(edit_confirmemailbusiness.getText().length() == 0 || edit_confirmemailbusiness.getText().toString().trim().isEmpty())
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailenter));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_confirmemailbusiness.requestFocus();
                        edit_confirmemailbusiness.setError(ssbuilder);
                    }
                    else if(!edit_confirmemailbusiness.getText().toString().trim().equalsIgnoreCase(edt_emailbusiness.getText().toString().trim()))
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailmismatch));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_confirmemailbusiness.requestFocus();
                        edit_confirmemailbusiness.setError(ssbuilder);
                    }
                    else if(edit_passwordbusiness.getText().length() == 0 || edit_passwordbusiness.getText().toString().trim().isEmpty())
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenter));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_passwordbusiness.requestFocus();
                        edit_passwordbusiness.setError(ssbuilder);
                    }
                    else if (edit_passwordbusiness.getText().toString().trim().length() < 8)
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordlengthless));

                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_passwordbusiness.requestFocus();
                        edit_passwordbusiness.setError(ssbuilder);
                    }
                    else if(!passwordValidator.validate(edit_passwordbusiness.getText().toString().trim()))
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getString(R.string.passwordrequiredchar));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_passwordbusiness.requestFocus();
                        edit_passwordbusiness.setError(ssbuilder);
                    }
                    else if(edit_confirmpasswordbusiness.getText().length() == 0 || edit_confirmpasswordbusiness.getText().toString().trim().isEmpty())
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenter));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_confirmpasswordbusiness.requestFocus();
                        edit_confirmpasswordbusiness.setError(ssbuilder);
                    }
                    else if(!edit_confirmpasswordbusiness.getText().toString().trim().equals(edit_passwordbusiness.getText().toString().trim()))
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordmismatch));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_confirmpasswordbusiness.requestFocus();
                        edit_confirmpasswordbusiness.setError(ssbuilder);
                    }
                    else
                    {
                        // "smallbusiness" must match the second branch in getEmailStatus; a tag
                        // matching neither named branch would fall through to the influencer
                        // branch there.
                        getEmailStatus(edt_emailbusiness.getText().toString().trim(),"smallbusiness");
                    }
                }
            }
        });

        layout_continueinfluencer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The influencer button runs the same connectivity check and ordered chain over
                // the influencer fields.
                if(!globalClass.checkInternetConnection())
                {
                    SingleButtonFragment singlebuttonfragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.strNoInternet),new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {

                        }
                    });
                    singlebuttonfragment.setCancelable(false);
                    singlebuttonfragment.show(getFragmentManager(),"");
                }
                else
                {
                    ForegroundColorSpan ffdst = new ForegroundColorSpan(Color.RED);
                    // First failure gets focus and the error; later fields are not examined on
                    // that tap.
                    if (edt_emailinfluencer.getText().length() == 0 || edt_emailinfluencer.getText().toString().trim().isEmpty())
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailenter));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edt_emailinfluencer.requestFocus();
                        edt_emailinfluencer.setError(ssbuilder);
                    }
                    else if (!(Patterns.EMAIL_ADDRESS.matcher(edt_emailinfluencer.getText().toString().trim()).matches()))
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailinvalid));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edt_emailinfluencer.requestFocus();
                        edt_emailinfluencer.setError(ssbuilder);
                    }
                    else if(edit_confirmemailinfluencer.getText().length() == 0 || edit_confirmemailinfluencer.getText().toString().trim().isEmpty())
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailenter));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_confirmemailinfluencer.requestFocus();
                        edit_confirmemailinfluencer.setError(ssbuilder);
                    }
                    else if(!edit_confirmemailinfluencer.getText().toString().trim().equalsIgnoreCase(edt_emailinfluencer.getText().toString().trim()))
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.emailmismatch));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_confirmemailinfluencer.requestFocus();
                        edit_confirmemailinfluencer.setError(ssbuilder);
                    }
                    else if(edit_passwordinfluencer.getText().length() == 0 || edit_passwordinfluencer.getText().toString().trim().isEmpty())
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenter));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_passwordinfluencer.requestFocus();
                        edit_passwordinfluencer.setError(ssbuilder);
                    }
                    else if (edit_passwordinfluencer.getText().toString().trim().length() < 8)
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordlengthless));

                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_passwordinfluencer.requestFocus();
                        edit_passwordinfluencer.setError(ssbuilder);
                    }
                    else if(!passwordValidator.validate(edit_passwordinfluencer.getText().toString().trim()))
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getString(R.string.passwordrequiredchar));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_passwordinfluencer.requestFocus();
                        edit_passwordinfluencer.setError(ssbuilder);
                    }
                    else if(edit_confirmpasswordinfluencer.getText().length() == 0 || edit_confirmpasswordinfluencer.getText().toString().trim().isEmpty())
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordenter));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_confirmpasswordinfluencer.requestFocus();
                        edit_confirmpasswordinfluencer.setError(ssbuilder);
                    }
                    else if(!edit_confirmpasswordinfluencer.getText().toString().trim().equals(edit_passwordinfluencer.getText().toString().trim()))
                    {
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(getActivity().getString(R.string.passwordmismatch));
                        ssbuilder.setSpan(ffdst, 0, 0, 0);
                        edit_confirmpasswordinfluencer.requestFocus();
                        edit_confirmpasswordinfluencer.setError(ssbuilder);
                    }
                    else
                    {
                        // "influencer" matches neither named branch in getEmailStatus and lands in
                        // its final else, which reads the influencer fields.
                        getEmailStatus(edt_emailinfluencer.getText().toString().trim(),"influencer");
                    }
                }
            }
        });
    }


    /*--------------------get view to top position in scroll view--------------------------- */
    private void scrollToView(final ScrollView scrollView, final View view, final String tag)
    {
        // The point starts at (0,0) and collects the view's offset inside the scroll content; only
        // its y is passed on, as the target scrollY.
        final Point child = new Point();
        // The walk starts with the view and its parent, so the view's own top is the first value
        // added.
        getDeepChildOffset(scrollView, view.getParent(), view, child);
        // The tag is passed through unchanged to the animator's start callback.
        scroolToTop(scrollView, child.y, tag);
    }

    /**
     * Recursively adds the left and top of the view and of each ancestor, up to and including the
     * direct child of mainParent, giving the view's position in the scrolled content. E.g. a
     * header at top 420 in a section at top 180 in a content layout at top 0 gives y = 420 + 180 +
     * 0 = 600. The view must lie inside mainParent, because the walk has no other stopping point.
     */
    private void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent,
                                    final View child, final Point accumulatedOffset)
    {
        // The cast assumes every ancestor below mainParent is a ViewGroup, which holds for views
        // nested in layouts.
        final ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        // View does not override equals, so this is an identity test that stops exactly at the
        // given scroll view.
        if (parentGroup.equals(mainParent))
        {
            return;
        } else {
            // The current parent becomes the child of the next step, so its own offset is added on
            // that call.
            getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
        }
    }

    /**
     * The second argument is the target scrollY in pixels. The set always runs for
     * 1000 ms, moving x to 0 and y to that target together through the view's scrollX and scrollY
     * properties. ScrollView clamps scrolling to its content range, so a section near the bottom
     * stops short of the top.
     */
    public void scroolToTop(final ScrollView scrollView, final int scrollY, final String tag)
    {
        ObjectAnimator animatorX = ObjectAnimator.ofInt(scrollView, "scrollX", 0);
        ObjectAnimator animatorY = ObjectAnimator.ofInt(scrollView, "scrollY", scrollY);
        AnimatorSet mAnimationSet = new AnimatorSet();
        mAnimationSet.setDuration(1000);
        mAnimationSet.playTogether(animatorX, animatorY);
        mAnimationSet.addListener(new Animator.AnimatorListener()
        {

            @Override
            public void onAnimationStart(Animator animation)
            {
                if(tag.trim().equalsIgnoreCase("Small"))
                {

                }
            }


            @Override
            public void onAnimationEnd(Animator animation)
            {

            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });
        mAnimationSet.start();
    }

    /**
     * Asks the server about the given email; on a success code, forwards the selected form's email
     * and password to the host with a lowercase type tag. Any other outcome shows a non-cancelable
     * dialog: the server's msg for a non-success code, or a generic error for a missing body or a
     * failed call. The host's progress dialog is shown first and hidden in each callback once the
     * fragment is known to be attached.
     */
    public void getEmailStatus(final String str_email,final String str_type)
    {
        ((Login_Activity) getActivity()).showProgressDialog();
        Webservicecall webservice = ServiceGenerator.createService(Webservicecall.class);
        // The request carries only the email and the language code; the password is not part of
        // it.
        Call<ForgotPassword_data> call = webservice.EmailStatus(str_email,globalClass.languagecode);
        call.enqueue(new Callback<ForgotPassword_data>()
        {
            @Override
            public void onResponse(Call<ForgotPassword_data> call, Response<ForgotPassword_data> response)
            {
                // A reply that arrives after the fragment has left its activity returns here, so
                // no cast or dialog touches a null activity.
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                // Retrofit returns a null body for non-2xx responses, which leads to the generic
                // error branch below.
                ForgotPassword_data serverresponse = response.body();
                if(serverresponse!=null)
                {
                    // Compared trimmed and case-insensitively against the code held by
                    // GlobalClass.
                    if(serverresponse.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        ((Login_Activity) getActivity()).hideProgressDialog();
                        // The tag is trimmed and compared ignoring case, so "Corporate" from the
                        // corporate button matches here.
                        if(str_type.trim().equalsIgnoreCase("Corporate"))
                        {
                            MainData mainData=new MainData();
                            // Values are read from the fields now, when the reply arrives;
                            // str_email was used only for the request, so edits made while waiting
                            // are what the host receives.
                            mainData.str_email=edt_emil.getText().toString().trim();
                            mainData.str_password=edit_password.getText().toString().trim();
                              // The host receives the lowercase "corporate", whatever the case of
                              // the tag passed in.
                              loginInterface.loginInterface("corporate",mainData);
                        }
                        else if(str_type.trim().equalsIgnoreCase("smallbusiness"))
                        {

                            // Small-business credentials come from that form's fields, read at
                            // reply time.
                            MainData mainData=new MainData();
                            mainData.str_email=edt_emailbusiness.getText().toString().trim();
                            mainData.str_password=edit_passwordbusiness.getText().toString().trim();
                            loginInterface.loginInterface("smallbusiness",mainData);
                        }
                        else
                        {
                            // Any tag other than the two above ends here and reads the influencer
                            // fields.
                            MainData mainData=new MainData();
                            mainData.str_email=edt_emailinfluencer.getText().toString().trim();
                            mainData.str_password=edit_passwordinfluencer.getText().toString().trim();
                            loginInterface.loginInterface("influencer",mainData);
                        }

                    }
                    else
                    {
                        // A non-success code shows the server's msg text as-is, and the user stays
                        // on the form.
                        SingleButtonFragment singlebuttonfragment=new SingleButtonFragment(serverresponse.msg,new DialogInterfaces() {
                            @Override
                            public void dialoginterface(String str) {

                            }
                        });
                        singlebuttonfragment.setCancelable(false);
                        singlebuttonfragment.show(getFragmentManager(),"");
                    }
                }
                else
                {
                    // A null body gets the app's generic error string, not a server message.
                    SingleButtonFragment singlebuttonfragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore),new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) {

                        }
                    });
                    singlebuttonfragment.setCancelable(false);
                    singlebuttonfragment.show(getFragmentManager(),"");
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword_data> call, Throwable t)
            {
                // Same attachment guard as onResponse, since a failure can also arrive after the
                // fragment is detached.
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                // Network or parsing failures all show the same generic error; the throwable is
                // not inspected.
                SingleButtonFragment singlebuttonfragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore),new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) 
                    {

                    }
                });
                singlebuttonfragment.setCancelable(false);
                singlebuttonfragment.show(getFragmentManager(),"");
            }
        });
    }

    //--------------------------get Influencer SIgnup------------------------------
    public void getInfluencerSignup()
    {
        ((Login_Activity) getActivity()).showProgressDialog();
        // Fetches design attributes in the current language; their InfluencerSignup flag decides
        // whether the influencer form can open.
        Webservicecall webservice = ServiceGenerator.createService(Webservicecall.class);
        Call<Attribute_data> call = webservice.getInfluencerSignup(globalClass.languagecode);
        call.enqueue(new Callback<Attribute_data>()
        {
            @Override
            public void onResponse(Call<Attribute_data> call, Response<Attribute_data> response) {
                // Returning before any cast keeps a late reply from touching a detached fragment.
                if (getActivity() == null) return;
                Attribute_data serverresponse = response.body();
                ((Login_Activity) getActivity()).hideProgressDialog();
                // A null body shows the generic error; a non-success code, handled below, changes
                // nothing beyond hiding the progress dialog.
                if (serverresponse != null)
                {
                    if (serverresponse.code.trim().equalsIgnoreCase(globalClass.str_successcode))
                    {
                        ((Login_Activity) getActivity()).hideProgressDialog();
                        // The flag is compared trimmed and case-insensitively. "No" in any case
                        // shows the contact dialog; any other value opens or closes the influencer
                        // panel.
                        if(serverresponse.data.design_attributes.InfluencerSignup.trim().equalsIgnoreCase("No"))
                        {
                            InfluencerEmailSend_Dialog influencerEmailSend_dialog = new InfluencerEmailSend_Dialog(new DialogInterfaces()
                            {
                                @Override
                                public void dialoginterface(String str)
                                {
                                    // Sets an explicit component, so the intent targets one mail
                                    // app's compose screen, with a fixed recipient, instead of
                                    // offering a chooser; the dialog's string argument is not
                                    // used.
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
                                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@mailbox.example"});
                                    startActivity(i);
                                }
                            });
                            // Passing a null tag is allowed; the dialog is added without one.
                            influencerEmailSend_dialog.show(getFragmentManager(), null);
                            influencerEmailSend_dialog.setCancelable(false);
                        }
                        else
                        {
                            /*------------- InfluencerClick----------------------*/

                            if(layout_fieldinfluencer.getVisibility()==View.VISIBLE)
                            {
                                // Toggles by the same accordion rule as the other headers, but
                                // only after the server round trip, so a slow reply delays the
                                // panel.
                                layout_fieldinfluencer.setVisibility(View.GONE);
                            }
                            else
                            {
                                layout_fieldinfluencer.setVisibility(View.VISIBLE);
                                layout_fieldcorporate.setVisibility(View.GONE);
                                layout_fieldsmallbusiness.setVisibility(View.GONE);
                                ll_aboutappex_detail.setVisibility(View.GONE);
                                scroll.scrollTo(0, scroll.getTop());
                            }

                            // Focus moves to the influencer email only after the reply, as the
                            // other headers do on tap.
                            edt_emailinfluencer.requestFocus();


                            // Same 800 ms wait as the other headers, so offsets are measured after
                            // the panel's layout pass.
                            scroll.postDelayed(new Runnable() {
                                @Override
                                public void run()
                                {
                                    scrollToView(scroll, layout_influencer, "");
                                }
                            }, 800);
                        }
                    }
                }
                else
                {
                    // A null body, such as from a non-2xx response, shows the generic error.
                    SingleButtonFragment singlebuttonfragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore),new DialogInterfaces() {
                        @Override
                        public void dialoginterface(String str) 
                        {

                        }
                    });
                    singlebuttonfragment.setCancelable(false);
                    singlebuttonfragment.show(getFragmentManager(),"");
                }
            }

            @Override
            public void onFailure(Call<Attribute_data> call, Throwable t)
            {
                // Guards against a failure arriving after detachment before hiding the progress
                // dialog.
                if (getActivity() == null) return;
                ((Login_Activity) getActivity()).hideProgressDialog();
                // Every failure gets the same generic message, and the influencer panel stays as
                // it was.
                SingleButtonFragment singlebuttonfragment=new SingleButtonFragment(getActivity().getResources().getString(R.string.someerrore),new DialogInterfaces() {
                    @Override
                    public void dialoginterface(String str) {

                    }
                });
                singlebuttonfragment.setCancelable(false);
                singlebuttonfragment.show(getFragmentManager(),"");
            }
        });
    }
    @Override
    public void onAttach(Activity activity)
    {
        // Fragment requires this super call; leaving it out makes the framework throw.
        super.onAttach(activity);
        // The host must implement LoginInterface; any other activity makes this cast throw as soon
        // as the fragment attaches.
        loginInterface=(LoginInterface)activity;
    }
}
