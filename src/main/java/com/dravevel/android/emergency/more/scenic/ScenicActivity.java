package com.dravevel.android.emergency.more.scenic;

import android.support.v7.app.AppCompatActivity;

/**
 * 景区: opened from MoreFragment.
 */
public class ScenicActivity extends AppCompatActivity {
}
