/*
 * Shows one day's shows as a list: onCreateView reads the rank-sorted Program list that the
 * activity's pager adapter stored in the arguments under "items" and binds it to a
 * LazyProgramAdapter.
 */
package gr.valrorio.deejay957;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import gr.valrorio.deejay957.Models.Program;

import java.util.ArrayList;

public class ProgramFragment extends Fragment{
    
	private ProgramActivity activity;
	public static final String ARG_OBJECT = "object";	
	public static final String IS_MENU = "1";	
	LazyProgramAdapter adapter;
	ListView clist;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}
	

@Override
	public void onActivityCreated(Bundle savedState) {	

		super.onActivityCreated(savedState);
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle state) {
		View v = inflater.inflate(R.layout.fragment_program, container, false);
	    clist = v.findViewById(R.id.clist);

	    // Arguments must be set before the view is created, because args is used with no null
	    // check.
	    Bundle args = getArguments();
	    System.out.println(args.getInt(ARG_OBJECT));
	    // Read from a freshly inflated list, so this is the first row and setSelection leaves the
	    // list at the top.
	    int position = clist.getFirstVisiblePosition();

	    final ArrayList<Program> items =args.getParcelableArrayList("items");


	      adapter =
	          new LazyProgramAdapter(getActivity(), items, "",
	              null);
	      clist.setAdapter(adapter);
	      adapter.notifyDataSetChanged();
	      clist.invalidateViews();
	      clist.setSelection(position);
		  return v;
	}

	public void getDetails(){
		Log.d("sender", "RefreshNotification >> Received Broadcasting message in fragment");


	}

}
