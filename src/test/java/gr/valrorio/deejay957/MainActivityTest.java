package gr.valrorio.deejay957;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Starts the launcher as Android would and opens each screen from its button. */
public class MainActivityTest extends AppTestCase {

    @Test
    public void eachButtonStartsItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertOpens(activity, R.id.programButton, ProgramActivity.class);
        assertOpens(activity, R.id.newsButton, NewsListActivity.class);
        assertOpens(activity, R.id.aboutButton, ValrorioActivity.class);
    }

    private static void assertOpens(Activity activity, int button, Class<?> screen) {
        activity.findViewById(button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }
}
