package com.dravevel.android.emergency.more.guide;

import android.support.v7.app.AppCompatActivity;

/**
 * 导游: opened from MoreFragment.
 */
public class GuideActivity extends AppCompatActivity {
}
