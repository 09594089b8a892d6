/*
 * Adapts a list of match maps to a list widget: each position is one HashMap read from list123,
 * and getView inflates R.layout.ongoing_row only when no recycled view is passed in, then fills
 * board number, date, going time, prize and the joined/needed count from the map's keys. A row
 * whose map fails the Macth/Category test stays in the list, but its bg layout is set GONE, so
 * getCount still counts it. The list is stored by reference, so the caller's list is exactly what
 * the adapter shows.
 */
package tortevia.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * List adapter in which each row is one map from the given list and is drawn from
 * R.layout.ongoing_row.
 */
public class OngoingListAdapter extends BaseAdapter{
		/**
		 * Every key read in getView must be present in each map: a missing key makes get return
		 * null and the following toString throw.
		 */
		ArrayList<HashMap<String, Object>> list123;
		final ShohanOngoingActivity activity;
		@Override
		public Object getItem(int position) {
		    return getEntry(position);
	    }
		 /**
		  * The raw ArrayList is stored unchecked, so an element that is not a HashMap fails only
		  * when that row is read.
		  */
		 public OngoingListAdapter(final ShohanOngoingActivity activity, ArrayList  arr) {
			  this.activity = activity;
	
			  list123 = arr;
			  }

		  @Override
		  public int getCount() {
	
			  // Counts every entry, including rows whose bg is hidden.
			  return list123.size();
		  }

		  public HashMap<String, Object> getEntry(int index) {
	
			  return list123.get(index);
		  }

		  @Override
		  public long getItemId(int index) {
			  // The position doubles as the id, so ids shift whenever entries before a row are
			  // added or removed.
			  return index;
		  }@Override
	
		  public View getView(final int position, View itemView, ViewGroup _container) {
			  LayoutInflater _inflater = activity.getLayoutInflater();
			  View _v = itemView;
			  // A recycled row is reused as is; every value written below is set on each call, in
			  // both branches of the visibility test, so no text or visibility from an earlier
			  // position remains.
			  if(_v==null){
				  _v = _inflater.inflate(R.layout.ongoing_row, null);}

			  // Looks up each view in the row; of these, only bg, event_no, textview_date,
			  // textview_time, text_prize and btn_joinUsers are written below.
			  final android.widget.LinearLayout bg = (android.widget.LinearLayout) _v.findViewById(R.id.bg);
			  final android.widget.LinearLayout bg_second = (android.widget.LinearLayout) _v.findViewById(R.id.bg_second);
			  final android.widget.LinearLayout LINEAR14 = (android.widget.LinearLayout) _v.findViewById(R.id.LINEAR14);
			  final android.widget.LinearLayout LINEAR13 = (android.widget.LinearLayout) _v.findViewById(R.id.LINEAR13);
			  final android.widget.LinearLayout LINEAR15 = (android.widget.LinearLayout) _v.findViewById(R.id.LINEAR15);
			  final android.widget.LinearLayout LINEAR144 = (android.widget.LinearLayout) _v.findViewById(R.id.LINEAR144);
			  final android.widget.Button button_join = (android.widget.Button) _v.findViewById(R.id.button_join);
			  final LinearLayout hidden_linear = (LinearLayout) _v.findViewById(R.id.hidden_linear);
			  final LinearLayout hidden_linear_interact = (LinearLayout) _v.findViewById(R.id.hidden_linear_interact);
			  final ImageView hide_icon = (ImageView) _v.findViewById(R.id.hide_icon);
			  final LinearLayout LINEAR22 = (LinearLayout) _v.findViewById(R.id.LINEAR22);
			  final TextView textview5 = (TextView) _v.findViewById(R.id.textview5);
			  final TextView event_no = (TextView) _v.findViewById(R.id.event_no);
			  final TextView textview3 = (TextView) _v.findViewById(R.id.textview3);
			  final TextView textview2 = (TextView) _v.findViewById(R.id.textview2);
			  final TextView textview8 = (TextView) _v.findViewById(R.id.textview8);
			  final LinearLayout time = (LinearLayout) _v.findViewById(R.id.time);
			  final LinearLayout fee = (LinearLayout) _v.findViewById(R.id.fee);
			  final LinearLayout credit = (LinearLayout) _v.findViewById(R.id.credit);
			  final TextView textview13 = (TextView) _v.findViewById(R.id.textview13);
			  final TextView textview7 = (TextView) _v.findViewById(R.id.textview7);
			  final TextView textview4 = (TextView) _v.findViewById(R.id.textview4);
			  final TextView textview_date = (TextView) _v.findViewById(R.id.textview_date);
			  final TextView textview_time = (TextView) _v.findViewById(R.id.textview_time);
			  final TextView textview9 = (TextView) _v.findViewById(R.id.textview9);
			  final LinearLayout linear2 = (LinearLayout) _v.findViewById(R.id.linear2);
			  final LinearLayout linear3 = (LinearLayout) _v.findViewById(R.id.linear3);
			  final LinearLayout linear4 = (LinearLayout) _v.findViewById(R.id.linear4);
			  final TextView textview10 = (TextView) _v.findViewById(R.id.textview10);
			  final TextView textview_openMatchroom = (TextView) _v.findViewById(R.id.textview_openMatchroom);
			  final TextView textview_cancel = (TextView) _v.findViewById(R.id.textview_cancel);
			  final Button button_rules = (Button) _v.findViewById(R.id.button_rules);
			  final Button btn_joinUsers = (Button) _v.findViewById(R.id.btn_joinUsers);
			  final ImageView imageOpenView = (ImageView) _v.findViewById(R.id.imageOpenView);
			  final TextView text_prize = (TextView) _v.findViewById(R.id.text_prize);
			  final ImageView imageOpenView2 = (ImageView) _v.findViewById(R.id.imageOpenView2);

			  // Rows are shown for the matches the screen counts as ongoing (OngoingMatchCountListener).
			  final HashMap<String, Object> match = list123.get(position);
			  // Example: Macth "Macth" with Category "Free Fire" keeps the row visible; Category
			  // "Solo", or any other Macth value, sets bg GONE while the row still takes its
			  // position.
			  if (match.get("Macth").toString().equals("Macth") && (match.get("Category").toString().equals("Classic Match") || match.get("Category").toString().equals("Free Fire"))) {
				  bg.setVisibility(View.VISIBLE);
			  } else {
				  bg.setVisibility(View.GONE);
			  }
			  event_no.setText(match.get("Board No").toString());
			  // Keeps only the text before the first space, so a Timer of "Sat 8pm" shows "Sat";
			  // an empty Timer yields an empty string.
			  textview_date.setText(match.get("Timer").toString().split(" ")[0]);
			  textview_time.setText(match.get("Going Time").toString());
			  // Prefixes the currency sign to the raw prize text without any number formatting.
			  text_prize.setText("৳" + match.get("Total Prize").toString());
			  // Shows joined over needed, so Joined 12 and Player Need 48 display as "12/48".
			  btn_joinUsers.setText(match.get("Joined").toString() + "/" + match.get("Player Need").toString());

			  return _v;
		  }



}
