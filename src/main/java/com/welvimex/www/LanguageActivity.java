/*
 * Lets the user pick English or Arabic before reaching the login flow. Each of the three taps
 * (English, Arabic, or the cancel icon, which falls back to English) switches the locale in
 * changeLanguage, then opens Login_Activity and finishes, so this screen does not stay on the back
 * stack. The choice is kept in globalClass.languagecode, the process default locale and this
 * activity's resources. It is not written to the "Language" preference that other screens read in
 * attachBaseContext.
 */
package com.welvimex.www;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvimex.www.Comman_class.GlobalClass;

import java.util.Locale;

public class LanguageActivity extends Activity implements View.OnClickListener {

    TextView tv_arabic,tv_english;
    ImageView iv_cancel;
    GlobalClass globalClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        init();
        onClickEvents();
    }

    private void init() {
        tv_english=(TextView)findViewById(R.id.tv_english);
        tv_arabic=(TextView)findViewById(R.id.tv_arabic);
        // The label comes from string resources, so it follows whatever locale is active when the
        // screen is created.
        tv_arabic.setText(getResources().getString(R.string.txt_arabic));

        tv_english.setTypeface(tv_english.getTypeface(), Typeface.BOLD);
        tv_arabic.setTypeface(tv_arabic.getTypeface(), Typeface.BOLD);


        iv_cancel=(ImageView)findViewById(R.id.iv_cancel);

        // The application object cast to GlobalClass; changeLanguage writes the chosen code into
        // it.
        globalClass = (GlobalClass) this.getApplicationContext();

    }

    private void onClickEvents() {
        tv_english.setOnClickListener(this);
        tv_arabic.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        SpannableString content_arabic = new SpannableString(tv_arabic.getText().toString());
        SpannableString content_english = new SpannableString(tv_english.getText().toString());

        // Built before the switch; every branch starts it and then finishes this activity.
        Intent switchActivityIntent = new Intent(LanguageActivity.this, Login_Activity.class);

        switch (view.getId()){
            case R.id.tv_english:
                changeLanguage("en");
                content_arabic.setSpan(new StyleSpan(Typeface.BOLD), 0, content_arabic.length(), 0);
                tv_arabic.setText(content_arabic);

                content_arabic.setSpan(new StyleSpan(Typeface.BOLD), 0, content_arabic.length(), 0);
                tv_english.setText(content_english);
                startActivity(switchActivityIntent);
                finish();
                break;
            case R.id.tv_arabic:
                changeLanguage("ar");
                content_arabic.setSpan(new StyleSpan(Typeface.BOLD), 0, content_arabic.length(), 0);
                tv_arabic.setText(content_arabic);

                content_arabic.setSpan(new StyleSpan(Typeface.BOLD), 0, content_arabic.length(), 0);
                tv_english.setText(content_english);
                startActivity(switchActivityIntent);
                finish();
                break;

            // The cancel icon behaves like choosing English.
            case R.id.iv_cancel:

                changeLanguage("en");
                content_arabic.setSpan(new StyleSpan(Typeface.BOLD), 0, content_arabic.length(), 0);
                tv_arabic.setText(content_arabic);

                content_arabic.setSpan(new StyleSpan(Typeface.BOLD), 0, content_arabic.length(), 0);
                tv_english.setText(content_english);
                startActivity(switchActivityIntent);
                finish();
                break;
        }
    }

    /**
     * Sets the default Locale and this activity's resource configuration to the given code; for
     * example, "ar" gives Locale("ar"). The returned display name is printed, and onClick ignores
     * it.
     */
    private String changeLanguage(String languageCode){
        globalClass.languagecode=languageCode;
        //e.g. languageCode = "fr";
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        // API 24 and newer use setLocale; older versions assign the public locale field directly.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        // Applies the new configuration to this activity's Resources, so string lookups after this
        // call use the chosen language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        String displayLanguage = getResources().getConfiguration().locale.getDisplayName();
        System.out.println(displayLanguage);
        return displayLanguage;
    }

}
