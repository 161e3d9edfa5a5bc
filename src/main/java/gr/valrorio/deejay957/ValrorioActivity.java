/*
 * Shows an about screen. It fills a text view with the app's version name and code, slides and
 * bounces a logo into place, and offers a handler that opens a web page in a browser.
 */
package gr.valrorio.deejay957;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class ValrorioActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valrorio);

        ImageButton logo = findViewById(R.id.logoButton);
        TextView mVersionTextView = findViewById(R.id.mVersionTextView);

        //get app version
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            int verCode = info.versionCode;
            String version = info.versionName;
            // For example, name 1.2 and code 5 display as a bold label followed by 1.2(5).
            mVersionTextView.setText(Html.fromHtml("<b>Version:</b> "+version+"("+verCode+")"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Moves the logo from 1700 pixels above its place down to it.
        TranslateAnimation transition = new TranslateAnimation(0,0,-1700,0);
        transition.setDuration(300);
        transition.setRepeatCount(0);
        transition.setRepeatMode(Animation.REVERSE);
        // The slide begins after 100 ms and, lasting 300 ms, ends at 400 ms. fillAfter keeps the
        // logo at its final spot.
        transition.setStartOffset(100);
        transition.setFillAfter(true);
        logo.startAnimation(transition);
        // Starts 300 ms after this call, overlapping the last 100 ms of the slide.
        YoYo.with(Techniques.Bounce).delay(300).duration(500).repeat(0).playOn(logo);
    }
    public void web(View view){

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("https://www.appmaker.example"));
        try{
            startActivity(intent);
        }
        catch(ActivityNotFoundException e){
            System.out.println(e);
        }
    }
}
