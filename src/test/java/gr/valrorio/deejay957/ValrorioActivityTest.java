/*
 * Checks that the about screen shows the build's version, and that tapping the logo starts an
 * ACTION_VIEW intent for the maker's site.
 */
package gr.valrorio.deejay957;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ValrorioActivityTest extends AppTestCase {

    @Test
    public void showsTheManifestVersionAndOpensTheMakersSite() {
        ValrorioActivity activity = Robolectric.setupActivity(ValrorioActivity.class);
        TextView version = activity.findViewById(R.id.mVersionTextView);
        // The expected text is the test build's version name followed by its version code in
        // brackets.
        assertEquals("Version: 1.0(1)", version.getText().toString());

        activity.findViewById(R.id.logoButton).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.appmaker.example", started.getDataString());
    }
}
