/*
 * Checks the weekly programme screen against the local radio API server. It starts the activity on
 * a chosen day, waits for the tabs and the visible day's list to fill, and checks the tab labels,
 * the rows and the thumbnail downloads. It then checks that Back finishes the screen with
 * RESULT_OK. Two more tests hand the empty-week and failed-request cases to shared helpers.
 */
package gr.valrorio.deejay957;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ProgramActivityTest extends AppTestCase {

    @Test
    public void showsOneTabADayAndTheChosenDaysProgrammesByRank() throws Exception {
        startServer();
        // The "currentdayid" extra picks the starting tab by position, so 2 is expected to be both
        // the selected tab and the pager's current item.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgramActivity.class).putExtra("currentdayid", 2);
        final ProgramActivity activity = Robolectric.buildActivity(ProgramActivity.class, intent).setup().get();
        final TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tabs are added only after the week's programme has loaded, so counting them straight
        // after setup would see zero.
        idleUntil(() -> tabs.getTabCount() > 0);

        // This is not calendar order; it fixes the order the activity adds its tabs in.
        String[] days = {"Τετάρτη", "Δευτέρα", "Κυριακή", "Παρασκευή", "Τρίτη", "Σάββατο", "Πέμπτη"};
        assertEquals(days.length, tabs.getTabCount());
        for (int i = 0; i < days.length; i++) {
            assertEquals(days[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());

        // The shown tab is Sunday's (cid 7): its three programmes, lowest rank first.
        final ListView list = shownList(activity);
        idleUntil(() -> list.getChildCount() == 3);
        // Each row shows its time range in the view with id name and its title in the view with id
        // datename.
        String[][] rows = {{"07:00 - 10:00", "Πρωινή Ζώνη Κυριακή"}, {"10:00 - 14:00", "Μουσική Διαδρομή Κυριακή"},
                {"14:00 - 18:00", "Απογευματινό Live Κυριακή"}};
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.name)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.datename)).getText().toString());
        }
        // Each wait is on membership in the request log, so the thumbnails may be fetched in any
        // order.
        for (String image : Arrays.asList("show108.jpg", "show109.jpg", "show107.jpg")) {
            idleUntil(() -> server.requests.contains("/Images/Programs/" + image));
        }
        final ImageView thumb = list.getChildAt(0).findViewById(R.id.mimageView2);
        // Passes only once a decoded bitmap is shown and its pixel (1,1) has this exact ARGB
        // value.
        idleUntil(() -> thumb.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(1, 1) == 0xFF1976D2);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEmptyWeekShowsNoResultsAndNoNetworkSendsNothing() throws Exception {
        assertEmptyListAndNoNetwork(ProgramActivity.class, "/mobileapi/getweekprogram");
    }

    @Test
    public void aFailedRequestShowsNoResults() throws Exception {
        assertFailedLoadShowsNoResults(ProgramActivity.class);
    }

    /**
     * The pager can keep neighbouring pages alive, so the shown page is found by its user-visible
     * hint rather than by whether it exists. Fails the test if no page is visible.
     */
    private static ListView shownList(ProgramActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint()) {
                return ((ProgramFragment) fragment).clist;
            }
        }
        throw new AssertionError("no tab is shown");
    }
}
