package gr.valrorio.deejay957;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: one button for each of the weekly programme, the news and the About screen.
 */
public class MainActivity extends AppCompatActivity {

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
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

    private void open(Class<?> screen) {
        startActivityForResult(new Intent(this, screen), 1);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
