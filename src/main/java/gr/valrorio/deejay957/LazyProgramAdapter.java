/*
 * Feeds a list widget with one cell per Program. It inflates the cell layout only when no recycled
 * view is passed in, and keeps the cell's child views in a ViewHolder stored as the view's tag.
 * Each cell shows a remote image loaded by Picasso and two HTML-rendered text fields.
 */
package gr.valrorio.deejay957;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import gr.valrorio.deejay957.Models.Program;

import java.util.ArrayList;

public class LazyProgramAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<Program> data;
    /**
     * Static, so all instances share it, and each constructor call overwrites it.
     */
    private static LayoutInflater inflater=null;
    String type;
    private Fragment fragment;

    public LazyProgramAdapter(Activity a, ArrayList<Program> d, String type, Fragment fragment) {
        activity = a;
        data=d;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.type = type;
        this.fragment = fragment;
    }
    public int getCount() {
        return data.size();
    }
    /**
     * Returns the position itself, not the Program at that position.
     */
    public Object getItem(int position) {
        return position;
    }
    public long getItemId(int position) {
        return position;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;

        // A null convertView means there is no recycled row, so the layout is inflated and its
        // views are looked up once. Otherwise the holder saved in the tag is reused.
        if(convertView==null) {
            vi = inflater.inflate(R.layout.cell_program, parent, false);

            holder = new ViewHolder();
            holder.thumb_image=vi.findViewById(R.id.mimageView2); // thumb image

            holder.name = vi.findViewById(R.id.name); // name
            holder.datename = vi.findViewById(R.id.datename);

            vi.setTag(holder);
        }
        else
            holder = (ViewHolder)vi.getTag();

        Program program = data.get(position);

        // The program's image name is appended to a fixed base path.
        String url = "https://www.radio.example/Images/Programs/"+program.getImage();

        // The placeholder shows while the image loads, and stays if the download fails.
        Picasso.with(activity).load(url).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(holder.thumb_image);

        // The name field shows the program's hours and datename shows its title, both parsed as
        // HTML.
        holder.name.setText(Html.fromHtml(program.getHours()));
        holder.datename.setText(Html.fromHtml(program.getTitle()));
        return vi;
    }


    class ViewHolder {
        TextView name;
        TextView date;
        TextView datename;
        TextView title;
        TextView link;
        TextView id;
        ImageView thumb_image;
        ProgressBar progressBar;
        Button button_status;
        int loader;

    }
}
