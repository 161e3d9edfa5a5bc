/*
 * A detail screen: it reads one news item from its intent, shows it, and on back returns RESULT_OK
 * with the reverse slide.
 */
package gr.valrorio.deejay957;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

import gr.valrorio.deejay957.Models.New;

/**
 * Shows one news item, passed as the Parcelable extra "item": its title, date and text.
 */
public class NewsViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_view);
        // The extra must be present, because the lines below dereference the item without a check.
        New item = getIntent().getParcelableExtra("item");
        ((TextView) findViewById(R.id.titleTextView)).setText(Html.fromHtml(item.getTitleEl()));
        ((TextView) findViewById(R.id.dateTextView)).setText(item.getDatein());
        ((TextView) findViewById(R.id.textTextView)).setText(Html.fromHtml(item.getTextEl()));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
        // Called after finish so the closing animation slides left-to-right, the mirror of the
        // right-to-left slide the launcher uses to open screens.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
