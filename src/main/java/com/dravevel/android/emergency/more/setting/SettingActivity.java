package com.dravevel.android.emergency.more.setting;

import android.support.v7.app.AppCompatActivity;

/**
 * 设置: opened from MoreFragment.
 */
public class SettingActivity extends AppCompatActivity {
}
