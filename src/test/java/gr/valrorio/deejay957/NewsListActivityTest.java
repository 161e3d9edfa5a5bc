/*
 * Runs the news list against a local test server that serves stub data. The first page of 15
 * shows; scrolling to the end fetches page 2 and appends it; tapping a row opens the detail screen
 * with that row's item. The server's request log checks that each page was asked for once. The
 * empty, offline and failed cases reuse the base class's shared checks.
 */
package gr.valrorio.deejay957;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsListActivityTest extends AppTestCase {

    @Test
    public void pagesThroughTheNewsAndOpensATappedItem() throws Exception {
        startServer();
        final NewsListActivity activity = Robolectric.setupActivity(NewsListActivity.class);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The response arrives over the network, so the looper runs until the adapter is set and
        // rows are laid out.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("Είδηση 1", ((TextView) list.getChildAt(0).findViewById(R.id.titleTextView)).getText().toString());
        // A single logged request proves the first page was fetched once.
        assertEquals(Collections.singletonList("/mobileapi/GetNews Page=1 PageSize=15"), server.requests);

        // Scrolling far past the end brings the last row into view, which makes the list ask for
        // the next page.
        list.scrollBy(0, 100000);
        idleUntil(() -> list.getAdapter().getItemCount() == 30);
        // Two requests in all: page 2 was asked for once, even though scrolling continued while it
        // loaded.
        assertEquals(Arrays.asList("/mobileapi/GetNews Page=1 PageSize=15", "/mobileapi/GetNews Page=2 PageSize=15"),
                server.requests);
        // Indexes 15 to 29 hold items 16 to 30, so page 2 was appended in order after page 1.
        assertEquals("Είδηση 16", activity.items.get(15).getTitleEl());
        assertEquals("Είδηση 30", activity.items.get(29).getTitleEl());

        View row = list.getChildAt(list.getChildCount() - 1);
        // The adapter position, not the child index, decides which item the row shows; for
        // example, child 5 may be position 20 after scrolling.
        int position = list.getChildAdapterPosition(row);
        tap(list, row);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsViewActivity.class.getName(), opened.getComponent().getClassName());
        // The detail screen is built from the captured intent, so it reads the same Parcelable
        // extra that the tap put there.
        NewsViewActivity view = Robolectric.buildActivity(NewsViewActivity.class, opened).setup().get();
        assertEquals("Είδηση " + (position + 1), text(view, R.id.titleTextView));
        assertEquals(activity.items.get(position).getDatein(), text(view, R.id.dateTextView));
        // trim drops whitespace that Html.fromHtml can leave around block text.
        assertEquals("Το κείμενο της είδησης " + (position + 1) + ".", text(view, R.id.textTextView).trim());
    }

    @Test
    public void noNewsShowsNoResultsAndNoNetworkSendsNothing() throws Exception {
        assertEmptyListAndNoNetwork(NewsListActivity.class, "/mobileapi/GetNews Page=1 PageSize=15");
    }

    @Test
    public void aFailedFirstPageShowsNoResults() throws Exception {
        assertFailedLoadShowsNoResults(NewsListActivity.class);
    }

    private static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share one down time and are 50 ms apart, well under the long-press timeout,
        // so the detector sees a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String text(NewsViewActivity view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
