/*
 * The launcher turns its buttons into screen changes and radio commands, and turns each
 * RadioManager callback into text on the status line, a label on the play button and a new state
 * of the notification. onCreate makes the manager, registers this activity as a listener and then
 * connects. onDestroy unregisters and disconnects. Every screen is opened through one helper, so
 * all of them start with the same slide.
 */
package gr.valrorio.deejay957;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The launcher: one button for each of the weekly programme, the news and the About screen, and
 * the live radio, played or stopped from its button, with its state on a status line and in a
 * notification.
 */
public class MainActivity extends AppCompatActivity implements RadioListener {

    /**
     * Callback for rows of a list. RecyclerTouchListener calls it with the row's view and the
     * row's adapter position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    private RadioManager radioManager;
    private Button playButton;
    private TextView statusTextView;
    private Bitmap logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        playButton = findViewById(R.id.playButton);
        statusTextView = findViewById(R.id.statusTextView);
        logo = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        radioManager = new RadioManager(this);
        radioManager.setLogging(true);
        // Registering before connect matters, because connect calls onRadioConnected on the
        // listeners already registered; that call is what enables the play button here.
        radioManager.registerListener(this);
        radioManager.connect();
    }

    @Override
    protected void onDestroy() {
        // Unregistering removes the manager's reference to this activity. disconnect then releases
        // the player and cancels the notification.
        radioManager.unregisterListener(this);
        radioManager.disconnect();
        super.onDestroy();
    }

    public void openProgram(View view) {
        open(ProgramActivity.class);
    }

    public void openNews(View view) {
        open(NewsListActivity.class);
    }

    public void openAbout(View view) {
        open(ValrorioActivity.class);
    }

    public void toggleRadio(View view) {
        // isPlaying is false while the stream is still preparing, so a second tap during loading
        // calls startRadio again. That call resets the player and starts the prepare over.
        if (radioManager.isPlaying()) {
            radioManager.stopRadio();
        } else {
            radioManager.startRadio(getString(R.string.stream_url));
        }
    }

    private void open(Class<?> screen) {
        // Every screen is started with request code 1.
        startActivityForResult(new Intent(this, screen), 1);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onRadioLoading() {
        statusTextView.setText(R.string.radio_loading);
        // A maximum of 100 with progress 0 gives a determinate bar at zero while the stream
        // prepares.
        radioManager.updateNotification(getString(R.string.app_name), getString(R.string.radio_loading), 100, 0);
    }

    @Override
    public void onRadioConnected() {
        playButton.setEnabled(true);
    }

    @Override
    public void onRadioStarted() {
        statusTextView.setText(R.string.radio_playing);
        playButton.setText(R.string.stop);
        // The bitmap overload does not read the 0 passed here; it sets only the logo as the large
        // icon, so no progress bar shows.
        radioManager.updateNotification(getString(R.string.app_name), getString(R.string.radio_playing), 0, logo);
    }

    @Override
    public void onRadioStopped() {
        statusTextView.setText(R.string.radio_stopped);
        playButton.setText(R.string.play);
        // Max 0 and progress 0 remove the progress bar that the loading state added.
        radioManager.updateNotification(getString(R.string.app_name), getString(R.string.radio_stopped), 0, 0);
    }

    @Override
    public void onMetaDataReceived(String key, String value) {
        // key is ignored, so whichever of title or artist arrives last wins. For example, the
        // title "Καλοκαιρινό τραγούδι" shows as "Παίζει: Καλοκαιρινό τραγούδι".
        statusTextView.setText(getString(R.string.radio_playing) + ": " + value);
        radioManager.updateNotification(getString(R.string.app_name), value, 0, logo);
    }

    @Override
    public void onError() {
        statusTextView.setText(R.string.radio_error);
        // The label goes back to play, and the next tap starts the stream again, because isPlaying
        // is false after an error.
        playButton.setText(R.string.play);
        radioManager.updateNotification(getString(R.string.app_name), getString(R.string.radio_error), 0, 0);
    }
}
