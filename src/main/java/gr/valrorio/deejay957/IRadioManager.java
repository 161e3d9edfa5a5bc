/*
 * Declares a radio controller contract: registering listeners, connecting and disconnecting,
 * starting or stopping a stream by URL, and updating a notification with text plus progress or a
 * bitmap.
 */
package gr.valrorio.deejay957;

import android.graphics.Bitmap;

public interface IRadioManager {

    void setLogging(boolean logging);

    void registerListener(RadioListener mRadioListener);

    void unregisterListener(RadioListener mRadioListener);

    boolean isPlaying();

    void startRadio(String streamURL);

    void stopRadio();

    void updateNotification(String text, String subtext, int maxProgress, int progress);

    void updateNotification(String text, String subtext, int maxProgress, Bitmap bm);

    void connect();

    void disconnect();
}
