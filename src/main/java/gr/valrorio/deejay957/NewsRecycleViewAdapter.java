/*
 * Adapts a list of news items to rows. onCreateViewHolder inflates a row_news view, and its
 * ViewHolder looks up the two text views once. onBindViewHolder fills those views for one
 * position. Every call reads the list given to the constructor, so items added through addAll or
 * through the caller's own reference both show after a notify.
 */
package gr.valrorio.deejay957;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gr.valrorio.deejay957.Models.New;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows news items in row_news rows, title and date. It works over the list it is given, so the
 * caller may add to that list and only notify.
 */
public class NewsRecycleViewAdapter extends RecyclerView.Adapter<NewsRecycleViewAdapter.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so both sides see the same items.
     */
    private final ArrayList<New> items;

    public NewsRecycleViewAdapter(Activity activity, ArrayList<New> items, Context context, String type) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is passed only
        // so the row gets its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        New item = items.get(position);
        // The title is parsed as HTML, so its tags and entities render as formatting; the date is
        // shown as stored.
        holder.title.setText(Html.fromHtml(item.getTitleEl()));
        holder.date.setText(item.getDatein());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addAll(List<New> news) {
        items.addAll(news);
        // notifyDataSetChanged rebinds every visible row, not only the appended range.
        notifyDataSetChanged();
    }

    /**
     * Static, so the holder keeps no reference to the adapter. It caches the views so findViewById
     * runs once per row, not once per bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.titleTextView);
            date = view.findViewById(R.id.dateTextView);
        }
    }
}
