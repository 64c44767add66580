package com.dravevel.android.emergency.more.cultural;

import android.support.v7.app.AppCompatActivity;

/**
 * 文化场馆: opened from MoreFragment.
 */
public class CulturalActivity extends AppCompatActivity {
}
