/*
 * Robolectric tests for the more tab of TabMainActivity and for BaseWebFileActivity. They check
 * the tab's header, user labels and resource counts, and that the counts and region refresh when
 * the tab is shown again. They check which screen each entry and header button starts. They also
 * check how the web screen turns its url extra into the address it loads.
 */
package com.dravevel.android.emergency.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravevel.android.emergency.AppTest;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MoreFragmentTest extends AppTest {

    /**
     * Casts the found view to TextView, so an id that names some other kind of view fails with
     * ClassCastException rather than a failed assertion.
     */
    private static String text(TabMainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void moreTabShowsUserDataAndServerCountsAndRefreshesWhenShownAgain() throws Exception {
        TabMainActivity activity = openMainScreen();
        // The counts asserted below follow IndexFragment.resourceList: after that list is cleared,
        // scenic reads 0. So the tab is opened only once the list has entries.
        await(() -> !IndexFragment.resourceList.isEmpty());
        click(activity, R.id.tab_main_more);

        HeadView head = activity.findViewById(R.id.more_head);
        // Child 1 of the HeadView holds the title, child 0 must be hidden and child 2 shown; child
        // 2 is also the button that opens SettingActivity.
        assertEquals("更多", ((TextView) head.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, head.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, head.getChildAt(2).getVisibility());
        assertEquals("138****5678", text(activity, R.id.more_tv_phone));
        assertEquals("杭州市", text(activity, R.id.more_tv_region));
        assertEquals("3", text(activity, R.id.more_tv_scenic));
        assertEquals("2", text(activity, R.id.more_tv_hotel));
        assertEquals("1", text(activity, R.id.more_tv_travel));
        assertEquals("2", text(activity, R.id.more_tv_guide));
        assertEquals("0", text(activity, R.id.more_tv_cultural));

        // Changing the stored area_selected and emptying the list, then leaving the tab and coming
        // back, checks that the tab rereads both each time it is shown, not only when it is
        // created.
        SPUtils.getInstance().put("area_selected", "西湖区");
        IndexFragment.resourceList.clear();
        click(activity, R.id.tab_main_home);
        click(activity, R.id.tab_main_more);
        assertEquals("西湖区", text(activity, R.id.more_tv_region));
        assertEquals("0", text(activity, R.id.more_tv_scenic));
    }

    @Test
    public void entriesAndHeadMenuOpenTheirScreens() throws Exception {
        TabMainActivity activity = openMainScreen();
        click(activity, R.id.tab_main_more);
        // ids and screens are parallel arrays: entry i of one belongs with entry i of the other,
        // so adding an entry means adding to both in the same place.
        int[] ids = {R.id.more_ll_scenic, R.id.more_ll_weather, R.id.more_ll_hotel, R.id.more_ll_travel,
                R.id.more_ll_guide, R.id.more_ll_team, R.id.more_ll_cultural};
        String[] screens = {"scenic.ScenicActivity", "weather.WeatherActivity", "hotel.HotelActivity", "travel.TravelActivity",
                "guide.GuideActivity", "team.TeamActivity", "cultural.CulturalActivity"};
        for (int i = 0; i < ids.length; i++) {
            click(activity, ids[i]);
            // The expected name is the screen's path under the more package, e.g.
            // "scenic.ScenicActivity" becomes
            // "com.dravevel.android.emergency.more.scenic.ScenicActivity".
            assertEquals("com.dravevel.android.emergency.more." + screens[i], nextStarted().getComponent().getClassName());
        }
        click(activity, R.id.iv_query);
        Intent web = nextStarted();
        assertEquals(BaseWebFileActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("/emer/event_query.html", web.getStringExtra("url"));
        assertEquals("应急事件查询", web.getStringExtra("title"));

        ((HeadView) activity.findViewById(R.id.more_head)).getChildAt(2).performClick();
        assertEquals("com.dravevel.android.emergency.more.setting.SettingActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void webFileLoadsServerPathsAndFullUrls() {
        assertEquals("http://127.0.0.1:8090/emer/event.html", loadedUrl("/emer/event.html"));
        // A full URL is loaded unchanged.
        assertEquals("https://example.org/page.html", loadedUrl("https://example.org/page.html"));
    }

    private static String loadedUrl(String url) {
        Intent intent = new Intent().putExtra("url", url).putExtra("title", "应急事件上报");
        // setup() takes the activity through create, start and resume, so the WebView has been
        // given its URL before the shadow is read.
        BaseWebFileActivity activity = Robolectric.buildActivity(BaseWebFileActivity.class, intent).setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }
}
