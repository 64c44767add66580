/*
 * Logs in, opens the main screen and switches to the monitor tab. It checks that the tab shows the
 * area chosen at login and that the no-follow control starts ScenicActivity.
 */
package com.dravevel.android.emergency.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dravevel.android.emergency.AppTest;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;

import org.junit.Test;

public class MonitorFragmentTest extends AppTest {

    @Test
    public void monitorTabShowsTheAreaAndNoFollowOpensScenic() throws Exception {
        TabMainActivity activity = openMainScreen();
        // The click fires the radio group's listener, which shows the monitor fragment so its
        // region view is visible.
        click(activity, R.id.tab_main_monitor);
        TextView region = activity.findViewById(R.id.monitor_tv_region);
        assertTrue(region.isShown());
        assertEquals("杭州市", region.getText().toString());

        click(activity, R.id.monitor_iv_no_follow);
        assertEquals(ScenicActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
