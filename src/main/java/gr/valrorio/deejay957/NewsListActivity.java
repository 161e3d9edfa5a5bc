/*
 * Shows a paged list of news items fetched as JSON over HTTP and loads more pages as the user
 * scrolls. onCreate prepares the views and calls endlessscroll_start, which requests the first
 * page and attaches a scroll listener whose onLoadMore calls fetchData again. fetchData sends one
 * GET request per page of 15 and, on success, parses each entry of the News array into a New and
 * appends it to the shared items list. The protoLoad flag decides whether a call is a first load
 * (spinner, new adapter, click listener) or a later one (page bump, adapter refresh). Tapping a
 * row opens NewsViewActivity with that item, and back returns RESULT_OK.
 */
package gr.valrorio.deejay957;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import gr.valrorio.deejay957.Models.New;
import gr.valrorio.deejay957.Rest.AppController;
import gr.valrorio.deejay957.Rest.CustomRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsListActivity extends AppCompatActivity {

    Activity activity;
    LinearLayoutManager mLayoutManager;
    NewsRecycleViewAdapter adapter;

    protected Context mContext;


    TextView noresults;
    /**
     * Every page's parsed items are appended here and never removed, and the click handlers look
     * an item up by its row position in this list.
     */
    ArrayList<New> items;
    private View mProgressView;
    String title;
    RecyclerView recyclerView;
    SharedPreferences pref;
    String customeruid = "";
    Integer isLogged;
    RelativeLayout rview;
    ArrayList<New> items_draft;
    boolean canStart = true;

    /**
     * Stays true until a response leaves items non-empty; while true, fetchData shows the spinner
     * and keeps offsetpage as it is, and a response builds the adapter, while afterwards each call
     * increments the page instead.
     */
    boolean protoLoad = true;
    Integer top = 0;
    /**
     * Page number sent as the Page parameter; the first request sends 1.
     */
    Integer offsetpage = 1;
    Integer offsetitems = 0;

    private EndlessRecyclerViewScrollListener scrollListener;

    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;

    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);


        mProgressView = findViewById(R.id.login_progress);
        rview = findViewById(R.id.rview);
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        activity = this;
        mContext = getApplicationContext();

        items = new ArrayList<>();
        items_draft = new ArrayList<>();

        noresults = findViewById(R.id.noresults);
        noresults.setVisibility(View.INVISIBLE);

        recyclerView = findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Must run after the layout manager is set, since the scroll listener is built around
        // mLayoutManager and the first response sets an adapter on recyclerView.
        endlessscroll_start();
    }


    public void endlessscroll_start(){
        // The first page is requested before the listener is attached, so the initial load does
        // not wait for a scroll.
        fetchData();
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Log.d("page", "Page is " + page);
                Log.d("pageitems", "Total item count is " + totalItemsCount);

                Log.d("scrrrrrrrrroll", "page: " + page);
                // offsetpage takes the listener's page here, and if protoLoad is already false
                // fetchData adds one before sending; for example page 2 from the listener makes
                // the request ask for Page 3.
                offsetpage = page;
                offsetitems = totalItemsCount;
                fetchData();
            }
        };
// Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);

    }

    public void fetchData(){
        // Cleared for each attempt; the response or error handler shows it again if the list ends
        // up empty.
        noresults.setVisibility(View.INVISIBLE);
        if(UtilitiesWorx.haveNetworkConnection(activity, mContext)){
            System.out.println("onStart");

            if(protoLoad){
                showProgress(true);
            }else{
                offsetpage = offsetpage+1;
            }


            items_draft.clear();


            Map<String, String> hparams = new HashMap<>();
            // Page and PageSize are handed to CustomRequest, while the getParams override below
            // returns an empty map, so these two are the only parameters built here.
            hparams.put("Page", String.valueOf(offsetpage));
            hparams.put("PageSize", "15");

            CustomRequest jsObjRequest = new CustomRequest(Request.Method.GET, "https://www.radio-news.example/mobileapi/GetNews", hparams,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try{
                                showProgress(false);
                                // A missing StatusCode or StatusMsg key throws and lands in the
                                // catch below; any status other than "200" leaves the list and the
                                // empty-state label as they were, with the spinner already hidden.
                                String StatusCode = response.getString("StatusCode");
                                String StatusMsg = response.getString("StatusMsg");
                                Log.d("page","showing length: "+response.length());
                                Log.d("page","showing results: "+response);

                                if(StatusCode.equals("200")){
                                    totalItemCount = response.getInt("TotalItems");


                                    JSONArray jArray = response.getJSONArray("News");
                                    if (jArray != null) {
                                        // Each entry is turned back into a string and mapped onto
                                        // New by Gson; an entry that is not a JSON object fails
                                        // the cast, and the catch drops the rest of the page while
                                        // entries already added stay.
                                        for (int i=0;i<jArray.length();i++){
                                            JSONObject obj = (JSONObject) jArray.get(i);
                                            New target = new Gson().fromJson(String.valueOf(obj), New.class);
                                            items.add(target);
                                        }
                                    }

                                    // Checks the whole accumulated list, not just this page, so an
                                    // empty later page keeps the existing rows and does not show
                                    // noresults.
                                    if(items.size()>0){
                                        noresults.setVisibility(View.INVISIBLE);

                                        if(protoLoad){
                                            // The adapter is built once over items; later pages
                                            // only append to items and call notifyDataSetChanged
                                            // below.
                                            adapter = new NewsRecycleViewAdapter(activity, items, mContext, "list");
                                            recyclerView.setAdapter(adapter);
                                            canStart = true;
                                            // Register the click listener only once, on the first page
                                            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, recyclerView, new MainActivity.ClickListener() {
                                                @Override
                                                public void onClick(View view, final int position) {
                                                    // position indexes items directly, and the extra is
                                                    // cast to Parcelable, so New must implement it or
                                                    // the cast throws a ClassCastException.
                                                    New item = items.get(position);
                                                    Intent intent = new Intent(activity, NewsViewActivity.class);

                                                    //Pass all data to view
                                                    intent.putExtra("item", (Parcelable) item);

                                                    // Request code 1 marks the launch of
                                                    // NewsViewActivity, and the slide-in-right and
                                                    // slide-out-left pair is the reverse of the one used
                                                    // in closeactivity.
                                                    startActivityForResult(intent, 1);
                                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                }

                                                @Override
                                                public void onLongClick(View view, int position) {
                                                }
                                            }));
                                        }else{
                                            adapter.notifyDataSetChanged();
                                        }
                                        // Set only after a non-empty list, so a first request that
                                        // returns nothing or fails leaves protoLoad true and the
                                        // next call still runs as a first load.
                                        protoLoad = false;
                                    }else{
                                        noresults.setVisibility(View.VISIBLE);
                                    }
                                }
                            }catch (Exception e){
                                // Any JSON or parsing failure ends here; the spinner is hidden,
                                // but noresults is not shown, unlike the error-listener path on a
                                // first load.
                                showProgress(false);
                                e.printStackTrace();
                                Log.d("page","exception ");
                            }

                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Every error hides the spinner; a failed first load shows the noresults label.
                    showProgress(false);
                    if(protoLoad){
                        noresults.setVisibility(View.VISIBLE);
                    }
                    VolleyLog.d("Error: " + error.getMessage());
                    NetworkResponse response = error.networkResponse;

                    if(response!=null){
                        if(response.statusCode==401){

                        }else if(response.statusCode==400){

                        }
                    }
                }
            }
            ){
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    return params;
                }
            };

            // Each attempt waits 10000 ms before timing out, with Volley's default retry count and
            // backoff multiplier.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the shared application queue under the tag "json_req"; the listeners run
            // later, after fetchData has returned.
            AppController.getInstance().addToRequestQueue(jsObjRequest ,"json_req");
        }else{
            // Offline, no request is sent and the spinner is not shown; an alert says that an
            // Internet connection is needed.
            UtilitiesWorx.Alerting("Σφάλμα Internet :(", "Δεν βρέθηκε ενεργή σύνδεση στο Internet, που είναι απαραίτητη για την λειτουργία της εφαρμογής.", activity);
        }
    }

    /**
     * Builds a new adapter over items, adds items to it through addAll and registers a click
     * listener that opens NewsViewActivity for the tapped position.
     */
    public void getdetails(){
        adapter = new NewsRecycleViewAdapter(activity, items, mContext, "list");
        recyclerView.setAdapter(adapter);
        adapter.addAll(items);

        //Click Listener
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, recyclerView, new MainActivity.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

            New item = items.get(position);
            Intent intent = new Intent(activity, NewsViewActivity.class);

            //Pass all data to view
            intent.putExtra("item", (Parcelable) item);

            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    /**
     * Shows or hides the progress UI.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgress(final boolean show) {
        // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
        // for very easy animations. If available, use these APIs to fade-in
        // the progress spinner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            // Visibility is set before the fade starts so a fade-in can be seen, and the end
            // listener applies the same state again once the alpha animation finishes.
            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            mProgressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            // The ViewPropertyAnimator APIs are not available, so simply show
            // and hide the progress spinner.
            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through closeactivity so the result and the exit animation apply on every
        // back press.
        closeactivity();
    }

    public void closeactivity(){
        // Reports RESULT_OK with an empty Intent before finishing, then slides out to the right,
        // the reverse of the transition used when a news item is opened.
        setResult(RESULT_OK,  new Intent());
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }



}
