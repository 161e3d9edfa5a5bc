/*
 * Callbacks for radio playback: loading, connecting, starting, stopping, stream metadata as
 * key-value pairs, and errors.
 */
package gr.valrorio.deejay957;

public interface RadioListener {
    public abstract void onRadioLoading();
    public abstract void onRadioConnected();
    public abstract void onRadioStarted();
    public abstract void onRadioStopped();
    public abstract void onMetaDataReceived(String key, String value);
    public abstract void onError();
}
