/*
 * Static helpers with no state: a check for a connected network and a one-button alert dialog.
 */
package gr.valrorio.deejay957;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UtilitiesWorx {

    /**
     * True when the device has a connected network.
     */
    public static boolean haveNetworkConnection(Activity activity, Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network, for example in airplane mode, both
        // give false rather than an exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows a dialog with the title and message and one button that closes it.
     */
    public static void Alerting(String title, String message, Activity activity) {
        // The builder needs an Activity, not the application context, because a dialog needs a
        // window to attach to.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed explicitly; it is the only button.
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
