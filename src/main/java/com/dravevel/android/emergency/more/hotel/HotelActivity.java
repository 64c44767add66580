package com.dravevel.android.emergency.more.hotel;

import android.support.v7.app.AppCompatActivity;

/**
 * 酒店: opened from MoreFragment.
 */
public class HotelActivity extends AppCompatActivity {
}
