package com.dravevel.android.emergency.more.travel;

import android.support.v7.app.AppCompatActivity;

/**
 * 旅行社: opened from MoreFragment.
 */
public class TravelActivity extends AppCompatActivity {
}
