package com.dravevel.android.emergency.more.weather;

import android.support.v7.app.AppCompatActivity;

/**
 * 天气: opened from MoreFragment.
 */
public class WeatherActivity extends AppCompatActivity {
}
