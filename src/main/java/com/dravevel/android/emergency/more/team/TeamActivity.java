package com.dravevel.android.emergency.more.team;

import android.support.v7.app.AppCompatActivity;

/**
 * 应急队伍: opened from MoreFragment.
 */
public class TeamActivity extends AppCompatActivity {
}
