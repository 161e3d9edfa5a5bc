/*
 * Robolectric tests of the launcher: each button opens its screen, the radio plays from a shadowed
 * MediaPlayer with a title from the shadowed retriever, and a stream that cannot be opened shows
 * the error. The status line is watched by a TextWatcher, so the order of every text it shows can
 * be checked. The single ongoing notification is read back from the shadow NotificationManager.
 * Shadows are filled before the activity is set up, so the data source is known when startRadio
 * opens it.
 */
package gr.valrorio.deejay957;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts the launcher as Android would, opens each screen from its button and plays the radio. */
public class MainActivityTest extends AppTestCase {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same resource MainActivity plays from, so the shadows are keyed to the exact data source
     * the player receives.
     */
    private final String stream = context.getString(R.string.stream_url);

    @Test
    public void eachButtonStartsItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertOpens(activity, R.id.programButton, ProgramActivity.class);
        assertOpens(activity, R.id.newsButton, NewsListActivity.class);
        assertOpens(activity, R.id.aboutButton, ValrorioActivity.class);
    }

    @Test
    public void playsTheStreamWithItsTitleAndStops() throws Exception {
        // MediaInfo takes a duration of 600000 ms and a preparation delay of 100 ms. onPrepared
        // therefore fires only after 100 ms of main-looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(600000, 100));
        // Only the title is set. The artist lookup returns null and is skipped, so exactly one
        // metadata line follows "playing".
        ShadowMediaMetadataRetriever.addMetadata(stream, MediaMetadataRetriever.METADATA_KEY_TITLE, "Καλοκαιρινό τραγούδι");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Button play = activity.findViewById(R.id.playButton);
        List<String> shown = statusLines(activity);

        play.performClick();
        // Right after the tap, the loading notification is up with a progress maximum of 100,
        // before preparation ends.
        assertEquals(100, notification().extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        // Advancing 100 ms matches the preparation delay, so onPrepared runs and the button turns
        // to "Stop".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Stop", play.getText().toString());
        // The title comes from a worker thread through a posted Runnable. The looper is run until
        // three lines appear: loading, playing, and playing with the title.
        idleUntil(() -> shown.size() == 3);
        Notification playing = notification();
        assertEquals("Καλοκαιρινό τραγούδι", text(playing));
        assertNotNull(playing.getLargeIcon());
        // Tapping the notification must lead back to the launcher.
        assertEquals(MainActivity.class.getName(),
                shadowOf(playing.contentIntent).getSavedIntent().getComponent().getClassName());

        play.performClick();
        // The whole sequence, in order, including the "stopped" line from the second tap.
        assertEquals(Arrays.asList("Φόρτωση…", "Παίζει", "Παίζει: Καλοκαιρινό τραγούδι", "Σταμάτησε"), shown);
        assertEquals("Play", play.getText().toString());
        assertEquals("Σταμάτησε", text(notification()));
    }

    @Test
    public void aStreamThatCannotBeOpenedShowsTheError() {
        // setDataSource will throw this IOException, so startRadio goes straight to its catch and
        // onError.
        ShadowMediaPlayer.addException(DataSource.toDataSource(stream), new IOException("unreachable"));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Button play = activity.findViewById(R.id.playButton);
        List<String> shown = statusLines(activity);

        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No "playing" line appears, because preparation never ran.
        assertEquals(Arrays.asList("Φόρτωση…", "Σφάλμα ροής"), shown);
        assertEquals("Play", play.getText().toString());
    }

    private static void assertOpens(Activity activity, int button, Class<?> screen) {
        activity.findViewById(button).performClick();
        // startActivityForResult is recorded like any start, so the next started intent shows
        // which screen a button opened.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /** Each text that the status line shows from now on. */
    private static List<String> statusLines(Activity activity) {
        final List<String> shown = new ArrayList<>();
        ((TextView) activity.findViewById(R.id.statusTextView)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole new text, so each setText adds one entry.
                shown.add(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return shown;
    }

    /** The one notification that the radio keeps. */
    private Notification notification() {
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification means every state reused the same id instead of posting a new
        // one.
        assertEquals(1, posted.size());
        // FLAG_ONGOING_EVENT is what setOngoing sets.
        assertTrue((posted.get(0).flags & Notification.FLAG_ONGOING_EVENT) != 0);
        return posted.get(0);
    }

    private static String text(Notification notification) {
        // EXTRA_TEXT holds the content text, which is the subtext argument of updateNotification.
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }
}
