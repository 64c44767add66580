/*
 * Hosts three tab fragments in one container and switches between them through a radio group.
 * onCreate attaches the group's listener and then shows tab 0. On each switch, showTab hides the
 * current fragment. It adds the chosen fragment on its first visit and only shows it after that,
 * so each fragment keeps its view and state across switches.
 */
package com.dravevel.android.emergency;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.monitor.MonitorFragment;
import com.dravevel.android.emergency.more.MoreFragment;

/**
 * The main screen: tabs for home, monitor and more. Each fragment is added once, then hidden and
 * shown, so MoreFragment's onHiddenChanged refreshes it.
 */
public class TabMainActivity extends AppCompatActivity {
    private final Fragment[] fragments = {new IndexFragment(), new MonitorFragment(), new MoreFragment()};
    private Fragment shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_main);
        RadioGroup group = findViewById(R.id.tab_main_group);
        // Any checked id other than the monitor or more button maps to index 0.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> showTab(checkedId == R.id.tab_main_monitor ? 1
                : checkedId == R.id.tab_main_more ? 2 : 0));
        showTab(0);
    }

    private void showTab(int index) {
        Fragment fragment = fragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shown != null) {
            transaction.hide(shown);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.tab_main_container, fragment);
        }
        // commitNow applies the change at once, so isAdded is already true when the tab is picked
        // again.
        transaction.commitNow();
        shown = fragment;
    }
}
