/*
 * Activity that only inflates the influencer help layout and has no logic of its own.
 */
package com.welvimex.www;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class InfluencerHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_influencerhelp);
    }
}
