/*
 * Shows a week's radio schedule as one swipeable tab per day. onCreate binds the views and calls
 * fetchData, which checks connectivity and queues a GET on the app's Volley request queue. On a
 * "200" StatusCode it maps each day into items and every day's shows into one flat programs list.
 * viewPagerSetup copies day names and cid values into the parallel days and daysids lists, and
 * setupViewPager builds the adapter once. For each tab, the adapter's getItem filters programs by
 * that tab's day id, sorts them by rank and hands them to a ProgramFragment as a parcelable list.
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
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import gr.valrorio.deejay957.Models.DayProgram;
import gr.valrorio.deejay957.Models.Program;
import gr.valrorio.deejay957.Rest.AppController;
import gr.valrorio.deejay957.Rest.CustomRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProgramActivity extends AppCompatActivity {
	SharedPreferences pref;
	Activity activity;
	TextView descrTextView;
	TextView titleTextView;
	ImageView imageView;
	String title;
	private WebView webView;
	protected Context mContext;
	ViewPagerAdapter adapter;
	ArrayList<DayProgram> items;
	/**
	 * Every show of the week in one list, each tagged with its day number; the adapter filters it
	 * per tab.
	 */
	ArrayList<Program> programs;
	Integer currentTab=0;
	/**
	 * days and daysids are parallel lists: index i holds the tab title and the day id used to pick
	 * the shows for tab i.
	 */
	ArrayList<String> days;
	ArrayList<Integer> daysids;
	DayProgram item;
	private TabLayout tabLayout;
	private ViewPager viewPager;
	TextView noresults;
	Integer pushID;
	private View mProgressView;
	RelativeLayout rview;
	Integer isLogged;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_program);
		mProgressView = findViewById(R.id.login_progress);
		rview = findViewById(R.id.rview);
		noresults = findViewById(R.id.noresults);
		pref = PreferenceManager.getDefaultSharedPreferences(this);
		activity = this;
		mContext=getApplicationContext();
		titleTextView = findViewById(R.id.titleTextView);
		descrTextView = findViewById(R.id.descrTextView);
		imageView = findViewById(R.id.imageView);
		viewPager = findViewById(R.id.viewpager);
		tabLayout = findViewById(R.id.tabs);
		items = new ArrayList<>();
		programs = new ArrayList<>();
		days = new ArrayList<>();
		daysids = new ArrayList<>();
		// The extra holds a tab index passed to setCurrentItem, not a day id. It defaults to 0, the
		// first tab.
		currentTab = getIntent().getIntExtra("currentdayid", 0);
		fetchData();
	}

	public void fetchData() {
	    // Hidden at the start so a message from an earlier failed load does not stay on screen
	    // while reloading.
	    noresults.setVisibility(View.INVISIBLE);
	    // Without a connection only an alert is shown and no request is queued, so the progress
	    // view is never turned on.
	    if (!UtilitiesWorx.haveNetworkConnection(activity,
	        mContext)) {
	      UtilitiesWorx
	          .Alerting(
	              "Σφάλμα Internet :(",
	              "Δεν βρέθηκε ενεργή σύνδεση στο Internet, που είναι απαραίτητη για την λειτουργία της εφαρμογής.",
	              activity);
	      return;
	    }
		System.out.println("onStart");
		showProgress(true);
		// items is emptied before each request, so a repeated call does not add the same days to
		// it twice.
		items.clear();
	    CustomRequest jsObjRequest =
		        new CustomRequest(Request.Method.GET, "https://radio.example/mobileapi/getweekprogram", null,
		            new Response.Listener<JSONObject>() {
		              @Override
		              public void onResponse(JSONObject response) {
		                try {
							// The progress view is hidden before any parsing that could throw; the
							// catch block hides it again for that path.
							showProgress(false);
		                  String StatusCode = response.getString("StatusCode");
		                  String StatusMsg = response.getString("StatusMsg");
		                  Log.d("page",
		                      "showing length: "
		                          + response.length());
		                  Log.d("page",
		                      "showing results: " + response);
		                  // For any other StatusCode nothing is built and noresults stays hidden,
		                  // so the screen is left blank.
		                  if (StatusCode.equals("200")) {

							  JSONArray dayArray = response.getJSONArray("Program");
							  if(dayArray!=null){
								  for (int i = 0; i < dayArray.length(); i++) {
									  JSONObject j1 =(JSONObject) dayArray.get(i);
									  // Each day object is read twice: Gson maps the whole object
									  // to a DayProgram, and its nested program array is walked
									  // again to fill programs.
									  DayProgram dayProgram = new Gson().fromJson(String.valueOf(j1), DayProgram.class);
									  items.add(dayProgram);
									  JSONArray pro = j1.getJSONArray("program");
									  for (int k = 0; k < pro.length(); k++) {
										  JSONObject j2 =(JSONObject) pro.get(k);
										  Program program = new Gson().fromJson(String.valueOf(j2), Program.class);
										  programs.add(program);
									  }

								  }

							  }

							// Example: a reply with seven day entries gives seven tabs; an empty
							// Program array shows the noresults text instead.
							if(items.size()>0){

								noresults.setVisibility(View.INVISIBLE);
								viewPagerSetup();

							}else{
								noresults.setVisibility(View.VISIBLE);
							}

		                  }

		                } catch (Exception e) {
							// Any JSON or cast failure, such as a missing StatusCode or Program
							// key, ends up here, and no pager is built.
							showProgress(false);
		                  e.printStackTrace();
		                  Log.d("page", "exception ");
		                }

		              }
		            }, new Response.ErrorListener() {
		              @Override
		              public void onErrorResponse(VolleyError error) {
						  showProgress(false);
						  // On a network or HTTP error the noresults text is shown in place of the
						  // tabs.
						  noresults.setVisibility(View.VISIBLE);
		                VolleyLog.d("Error: " + error.getMessage());
		                NetworkResponse response = error.networkResponse;
		                if (response != null && response.statusCode != 401) {
		                }
		              }
		            }) {

		          @Override
		          protected Map<String, String> getParams() {
		            Map<String, String> params = new HashMap<String, String>();

		            return params;
		          }

		        };
		    // Each attempt may wait up to 10000 ms, with Volley's default retry count and backoff
		    // multiplier.
		    RetryPolicy mRetryPolicy =
		        new DefaultRetryPolicy(
		            10000,
		            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
		            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
		    jsObjRequest.setRetryPolicy(mRetryPolicy);
		    // The request runs asynchronously; Volley calls back one of the two listeners on the
		    // main thread after fetchData has returned.
		    AppController.getInstance().addToRequestQueue(jsObjRequest,
		        "json_req");

	}
	/**
	 * Walks items in order, so index i of days and of daysids always describes the same day.
	 */
	public void viewPagerSetup(){

		for (DayProgram dp: items){
			days.add(dp.getDay());
			daysids.add(dp.getCid());
		}

		setupViewPager(viewPager);

	}
	private void setupViewPager(ViewPager viewPager) {
		// Tabs and the starting page are set up only on the first call; later calls only ask the
		// existing adapter to refresh.
		if (adapter == null) {
			adapter = new ViewPagerAdapter(getSupportFragmentManager());
			if (days.size() > 0) {
				for (int i = 0; i < days.size(); i++) {
					System.out.println(days.get(i) + " >>>" + daysids.get(i));
					// The fragment passed here only counts toward getCount; getItem creates the
					// fragment that is actually shown.
					adapter.addFrag(new ProgramFragment(), days.get(i), daysids.get(i));
				}
			}
			viewPager.setOffscreenPageLimit(1);
			viewPager.setAdapter(adapter);

			// currentTab comes from the launching intent and is applied before the tabs are
			// linked, so the TabLayout starts on the same page.
			viewPager.setCurrentItem(currentTab);
			tabLayout.setupWithViewPager(viewPager);
		}
		// Because getItemPosition returns POSITION_NONE, this makes the pager rebuild its pages
		// from getItem.
		adapter.notifyDataSetChanged();

	}
	/**
	 * Shows or hides the progress UI.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private void showProgress(final boolean show) {
		// On API 13 and up the view fades over the system's short animation time; the end listener
		// sets its visibility again once the fade finishes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			int shortAnimTime = getResources().getInteger(
					android.R.integer.config_shortAnimTime);
			mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
			mProgressView.animate().setDuration(shortAnimTime)
					.alpha(show ? 1 : 0)
					.setListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							mProgressView.setVisibility(show ? View.VISIBLE
									: View.GONE);
						}
					});
		} else {
			mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onBackPressed() {
		// Back goes through closeactivity, so the result and the exit animation are the same as
		// for any other close.
		closeactivity();
	}

	public void closeactivity() {
		// Hands RESULT_OK with an empty intent to the caller; overridePendingTransition follows
		// finish so the slide applies to this exit.
		setResult(Activity.RESULT_OK, new Intent());
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	class ViewPagerAdapter extends FragmentStatePagerAdapter {

		private final List<Fragment> mFragmentList = new ArrayList<>();
		private final List<String> mFragmentTitleList = new ArrayList<>();

		public ViewPagerAdapter(FragmentManager manager) {
			super(manager);
		}

		@Override
		public Fragment getItem(int position) {

			// A new fragment is built on every call, and the day's list is rebuilt each time from
			// programs.
			Fragment fragment = new ProgramFragment();
			Integer dayid = daysids.get(position);
			ArrayList<Program> dayPrograms = new ArrayList<>();
			for (Program p : programs){
				// Keeps only the shows whose day number matches this tab's id; for example, with
				// daysids [1, 2, …], position 1 picks the shows with day number 2.
				if(p.getDayNum()==dayid){
					dayPrograms.add(p);
				}
			}
			Bundle args = new Bundle();
			Collections.sort(dayPrograms, new Comparator<Program>() {
				@Override
				public int compare(Program lhs, Program rhs) {

					// Ascending by rank; a null rank on the left-hand side would throw.
					return lhs.getRank().compareTo(rhs.getRank());
				}
			});
			// ARG_OBJECT is always 1 here; ProgramFragment only prints it.
			args.putInt(ProgramFragment.ARG_OBJECT, 1);

			args.putParcelableArrayList("items",dayPrograms);
			fragment.setArguments(args);

			return fragment;
		}

		@Override
		public int getCount() {
			// The tab count equals the number of addFrag calls, one per day.
			return mFragmentList.size();
		}

		public void addFrag(Fragment fragment, String title, Integer id) {
			mFragmentList.add(fragment);
			mFragmentTitleList.add(title);

		}


		@Override
		public CharSequence getPageTitle(int position) {
			return mFragmentTitleList.get(position);
		}

		@Override
		public int getItemPosition(Object object) {

			// POSITION_NONE makes every notifyDataSetChanged drop and recreate all pages instead
			// of keeping the existing fragments.
			return POSITION_NONE;
		}
	}
}
