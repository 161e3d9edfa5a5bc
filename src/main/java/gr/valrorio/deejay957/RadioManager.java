/*
 * One MediaPlayer, made by connect and freed by disconnect, is reused for every stream. startRadio
 * resets it and prepares it asynchronously. The prepared callback starts playback, tells the
 * listeners, and starts a background metadata read whose results return through a main-thread
 * Handler. connect must come before startRadio, because startRadio uses the player without a null
 * check. Both updateNotification overloads post under the same id, so each post replaces the
 * previous one.
 */
package gr.valrorio.deejay957;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays a radio stream with MediaPlayer, tells the registered listeners each change of state and
 * the stream's title and artist, and keeps one ongoing notification for it.
 */
public class RadioManager implements IRadioManager {

    private static final String TAG = "RadioManager";
    private static final String CHANNEL_ID = "radio";
    /**
     * This single id is used for every post and for the cancel, so at most one radio notification
     * exists.
     */
    private static final int NOTIFICATION_ID = 1;

    private final Context context;
    private final NotificationManager notificationManager;
    /**
     * Brings metadata found on the worker thread back to the main thread, where listeners update
     * views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Iteration runs over a snapshot, so a listener may register or unregister during a callback
     * without a ConcurrentModificationException.
     */
    private final List<RadioListener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer player;
    /**
     * Holds the URL of the last startRadio call; the prepared callback reads it to fetch metadata
     * for that stream.
     */
    private String streamURL;
    private boolean logging;

    public RadioManager(Context context) {
        // The application context is kept so the manager does not hold an activity alive.
        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    @Override
    public void registerListener(RadioListener mRadioListener) {
        // A second registration is ignored, so each listener gets every event once.
        if (!listeners.contains(mRadioListener)) {
            listeners.add(mRadioListener);
        }
    }

    @Override
    public void unregisterListener(RadioListener mRadioListener) {
        listeners.remove(mRadioListener);
    }

    @Override
    public boolean isPlaying() {
        // False before connect, after disconnect, and while a stream is still preparing.
        return player != null && player.isPlaying();
    }

    @Override
    public void startRadio(String streamURL) {
        this.streamURL = streamURL;
        log("loading " + streamURL);
        // Listeners hear "loading" before the player is touched. A stream that fails at once
        // therefore reports loading, then error.
        for (RadioListener listener : listeners) {
            listener.onRadioLoading();
        }
        try {
            // reset returns the player to the idle state from any state, including stopped or
            // error, which is the only state where setDataSource is allowed.
            player.reset();
            player.setDataSource(streamURL);
            // Returns at once; playback starts in onPrepared, or the error listener fires.
            player.prepareAsync();
        } catch (Exception e) {
            // For example, an IOException from an unreachable source ends here. The player is left
            // idle and listeners get onError.
            error(e.toString());
        }
    }

    @Override
    public void stopRadio() {
        // stop is only called while playing, so an idle or preparing player is not stopped.
        // Listeners are told "stopped" either way.
        if (isPlaying()) {
            player.stop();
        }
        log("stopped");
        for (RadioListener listener : listeners) {
            listener.onRadioStopped();
        }
    }

    @Override
    public void updateNotification(String text, String subtext, int maxProgress, int progress) {
        // A maximum of 0 removes the progress bar; any positive maximum shows a determinate bar.
        notificationManager.notify(NOTIFICATION_ID, notification(text, subtext).setProgress(maxProgress, progress, false).build());
    }

    @Override
    public void updateNotification(String text, String subtext, int maxProgress, Bitmap bm) {
        // maxProgress is not read here. A fresh builder without setProgress shows no bar, only the
        // bitmap as large icon.
        notificationManager.notify(NOTIFICATION_ID, notification(text, subtext).setLargeIcon(bm).build());
    }

    @Override
    public void connect() {
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback begins only here, after the asynchronous prepare has finished.
                mp.start();
                log("started");
                for (RadioListener listener : listeners) {
                    listener.onRadioStarted();
                }
                // The metadata read starts only after playback has started; it is keyed to the URL
                // stored by the last startRadio.
                readMetaData(streamURL);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                error("player error " + what + "/" + extra);
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // an OnCompletionListener.
                return true;
            }
        });
        log("connected");
        for (RadioListener listener : listeners) {
            listener.onRadioConnected();
        }
    }

    @Override
    public void disconnect() {
        if (player != null) {
            player.release();
            // Setting the field to null makes isPlaying return false instead of touching a
            // released player.
            player = null;
        }
        // The notification is ongoing and cannot be swiped away; this cancel is what removes it.
        notificationManager.cancel(NOTIFICATION_ID);
        log("disconnected");
    }

    /**
     * Reads the stream's title and artist away from the main thread, since the retriever opens the
     * stream, and hands each one found to the listeners on the main thread.
     */
    private void readMetaData(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    try {
                        // The overload that takes a header map is the one that accepts a network
                        // URL; the map is empty.
                        retriever.setDataSource(url, new HashMap<String, String>());
                        metaData("title", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
                        metaData("artist", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST));
                    } finally {
                        // The inner finally releases the retriever even when setDataSource or
                        // extraction throws. The outer catch only logs, so a stream without
                        // metadata never becomes an error for listeners.
                        retriever.release();
                    }
                } catch (Exception e) {
                    log("no metadata: " + e);
                }
            }
        }).start();
    }

    private void metaData(final String key, final String value) {
        // A stream lacking one of the keys yields no callback for that key.
        if (value == null) {
            return;
        }
        // Listeners touch views, so they are called on the main thread rather than the retriever's
        // worker.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                log(key + ": " + value);
                for (RadioListener listener : listeners) {
                    listener.onMetaDataReceived(key, value);
                }
            }
        });
    }

    /**
     * Only logs and notifies listeners; the player's state is left as the failure left it.
     */
    private void error(String message) {
        log("error: " + message);
        for (RadioListener listener : listeners) {
            listener.onError();
        }
    }

    private NotificationCompat.Builder notification(String text, String subtext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O on. Creating a channel whose id already exists
            // does not make a second channel, so calling this on every build is harmless.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // UPDATE_CURRENT reuses the same PendingIntent for every post, replacing its extras;
        // FLAG_IMMUTABLE keeps it from being changed by whoever fires it.
        PendingIntent open = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(text)
                .setContentText(subtext)
                .setOngoing(true)
                .setContentIntent(open);
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
