/*
 * Feeds a list view with one row per string-keyed map, filling each row from three sources: the
 * row's own map (keys MKey, Pos, Name), the launch intent extras of the hosting JoinedActivity
 * (title, type, version, image name, fee, prizes, time, rules choice) and the activity's
 * rulesPrefs (rule texts). Only a row whose MKey equals the intent's Key extra can show the
 * ranking and join panels. All other content is the same on every row. getView inflates the row
 * layout only when no recycled view is passed in, then looks up the children and sets each
 * visibility it touches in both branches.
 */
package tortevia.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class JoinedAdapter extends BaseAdapter {
	
	/**
	 * Host activity. It supplies the inflater, launch intent, resources, package name and the
	 * rulesPrefs that getView reads.
	 */
	final JoinedActivity activity;
	
	/**
	 * Backing rows. The list is the caller's own reference, not a copy, so getCount and getView
	 * see later changes to it.
	 */
	ArrayList<HashMap<String, Object>> items;
	
	@Override
	public Object getItem(int _index) {
		// Returns the same map as getItemMap, typed as Object.
		return getItemMap(_index);
	}
	
	/**
	 * Takes a raw ArrayList whose elements are treated as HashMap<String, Object>. Because the
	 * cast only happens when a row is read, an element of another type fails at read time with
	 * ClassCastException, not here.
	 */
	public JoinedAdapter(final JoinedActivity activity, final ArrayList items) {
		this.activity = activity;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	public HashMap<String, Object> getItemMap(int index) {
		return (HashMap<String, Object>)items.get(index);
	}
	
	@Override
	public long getItemId(int index) {
		// The position doubles as the row id, so ids follow position rather than content.
		return index;
	}
	
	@Override
	public View getView(final int _position, View _view, ViewGroup _viewGroup) {
		LayoutInflater _inflater = activity.getLayoutInflater();
		View _vi = _view;
		// Inflate only when the list offers no recycled row. A recycled row keeps the visibility
		// and text from its last bind, which is why every branch below sets visibility explicitly.
		if (_vi == null) {
			_vi = _inflater.inflate(R.layout.tortevia_joined, null);
		}
		
		
		final LinearLayout idWwjoinLinear = (LinearLayout) _vi.findViewById(R.id.idWwjoinLinear);
		final LinearLayout idWwRankingShowLinear = (LinearLayout) _vi.findViewById(R.id.thirdPanel);
		final ImageView idWwImageImage = (ImageView) _vi.findViewById(R.id.gameImage);
		final TextView idWwTypeTxt = (TextView) _vi.findViewById(R.id.idWwTypeTxt);
		final LinearLayout idWwTypeIconLinear = (LinearLayout) _vi.findViewById(R.id.idWwTypeIconLinear);
		final LinearLayout idWwDateTotalLinear = (LinearLayout) _vi.findViewById(R.id.idWwDateTotalLinear);
		final LinearLayout idWwAmountLinear = (LinearLayout) _vi.findViewById(R.id.idWwAmountLinear);
		final TextView idWwEntryTxt = (TextView) _vi.findViewById(R.id.idWwEntryTxt);
		final LinearLayout idRlRulesLudoLinear = (LinearLayout) _vi.findViewById(R.id.idRlRulesLudoLinear);
		final LinearLayout idRlRulesCsLinear = (LinearLayout) _vi.findViewById(R.id.idRlRulesCsLinear);
		final LinearLayout idRlRulesFfLinear = (LinearLayout) _vi.findViewById(R.id.idRlRulesFfLinear);
		final LinearLayout idRlRulesJoinedLinear = (LinearLayout) _vi.findViewById(R.id.idRlRulesJoinedLinear);
		final TextView idRlRulesFfTxt = (TextView) _vi.findViewById(R.id.idRlRulesFfTxt);
		final TextView idRlRulesCsTxt = (TextView) _vi.findViewById(R.id.idRlRulesCsTxt);
		final TextView idRlRulesLudoTxt = (TextView) _vi.findViewById(R.id.idRlRulesLudoTxt);
		final LinearLayout idWwRulesShowLinear = (LinearLayout) _vi.findViewById(R.id.idWwRulesShowLinear);
		final LinearLayout idWwTotalDateLinear = (LinearLayout) _vi.findViewById(R.id.idWwTotalDateLinear);
		final LinearLayout idWwPlayerLinear = (LinearLayout) _vi.findViewById(R.id.footerLayout);
		final LinearLayout idWwTeamLinear = (LinearLayout) _vi.findViewById(R.id.idWwTeamLinear);
		final TextView idWwPositionTxt = (TextView) _vi.findViewById(R.id.idWwPositionTxt);
		final TextView idWwTypeIconTxt = (TextView) _vi.findViewById(R.id.typeText);
		final TextView idWwMapTxt = (TextView) _vi.findViewById(R.id.messageText);
		final TextView idWwVersionTxt = (TextView) _vi.findViewById(R.id.idWwVersionTxt);
		final TextView idWwTimeTxt = (TextView) _vi.findViewById(R.id.idWwTimeTxt);
		final TextView idWwTotalTxt = (TextView) _vi.findViewById(R.id.idWwTotalTxt);
		final LinearLayout idWwKillAmountLinear = (LinearLayout) _vi.findViewById(R.id.idWwKillAmountLinear);
		final LinearLayout idWwPrizeLinear = (LinearLayout) _vi.findViewById(R.id.idWwPrizeLinear);
		final TextView idWwKillAmountTxt = (TextView) _vi.findViewById(R.id.idWwKillAmountTxt);
		final TextView idWwNameTxt = (TextView) _vi.findViewById(R.id.idWwNameTxt);
		final TextView idWwPlayerFemaleTxt = (TextView) _vi.findViewById(R.id.idWwPlayerFemaleTxt);
		final TextView idWwFeeTxt = (TextView) _vi.findViewById(R.id.idWwFeeTxt);
		final TextView idWwPlayerMaleTxt = (TextView) _vi.findViewById(R.id.idWwPlayerMaleTxt);
		final TextView idWwDateTxt = (TextView) _vi.findViewById(R.id.idWwDateTxt);
		final LinearLayout idWwEntryLinear = (LinearLayout) _vi.findViewById(R.id.idWwEntryLinear);
		final LinearLayout idWwFeeLinear = (LinearLayout) _vi.findViewById(R.id.idWwFeeLinear);
		final TextView idWwTeamFemaleTxt = (TextView) _vi.findViewById(R.id.idWwTeamFemaleTxt);
		final TextView idWwPriceTxt = (TextView) _vi.findViewById(R.id.idWwPriceTxt);
		final TextView idWwTeamMaleTxt = (TextView) _vi.findViewById(R.id.idWwTeamMaleTxt);
		final TextView idWwKillTxt = (TextView) _vi.findViewById(R.id.idWwKillTxt);
		final TextView idWwTeamTpTxt = (TextView) _vi.findViewById(R.id.idWwTeamTpTxt);
		final TextView idWwPlayerTpTxt = (TextView) _vi.findViewById(R.id.idWwPlayerTpTxt);
		final TextView idWwDetailTxt = (TextView) _vi.findViewById(R.id.idWwDetailTxt);
		final TextView idWwNoteTxt = (TextView) _vi.findViewById(R.id.idWwNoteTxt);
		final LinearLayout idRlRankingNameJoinedLinear = (LinearLayout) _vi.findViewById(R.id.idRlRankingNameJoinedLinear);
		final LinearLayout idRlRankingLinear = (LinearLayout) _vi.findViewById(R.id.idRlRankingLinear);
		final TextView idRlRankingPositionTxt = (TextView) _vi.findViewById(R.id.idRlRankingPositionTxt);
		final TextView idRlRankingNameTxt = (TextView) _vi.findViewById(R.id.idRlRankingNameTxt);
		
		// Only the current user's own row shows the ranking section
		if (items.get(_position).get("MKey").toString().equals(activity.getIntent().getStringExtra("Key"))) {
			// A match requires MKey to be present in the map, since toString is called on it.
			idWwRankingShowLinear.setVisibility(View.VISIBLE);
			// Pos is parsed as a double. "0", "1" and "1.0" keep the join panel visible, while "2"
			// hides it and shows a toast each time the row is bound. A non-numeric Pos throws
			// NumberFormatException.
			if (Double.parseDouble(items.get(_position).get("Pos").toString()) != 0 && Double.parseDouble(items.get(_position).get("Pos").toString()) != 1) {
				idWwjoinLinear.setVisibility(View.GONE);
				ToastHelper.showToast(activity.getApplicationContext(), "No Players Are Registered Yet");
			}
			else {
				idWwjoinLinear.setVisibility(View.VISIBLE);
			}
		}
		else {
			// Other rows hide both panels, undoing any visibility left over from a recycled
			// own-user row.
			idWwjoinLinear.setVisibility(View.GONE);
			idWwRankingShowLinear.setVisibility(View.GONE);
		}
		// Each box gets a freshly built background with the same arguments, 10 and 0xFFFFFFFF, on
		// every bind. The adapter itself is passed to each builder.
		idWwTotalDateLinear.setBackground(new JoinedTotalDateBackground(JoinedAdapter.this).withCornerAndColor(10, 0xFFFFFFFF));
		idWwPlayerLinear.setBackground(new JoinedPlayerBackground(JoinedAdapter.this).withCornerAndColor(10, 0xFFFFFFFF));
		idWwTeamLinear.setBackground(new JoinedTeamBackground(JoinedAdapter.this).withCornerAndColor(10, 0xFFFFFFFF));
		idWwKillAmountLinear.setBackground(new JoinedKillAmountBackground(JoinedAdapter.this).withCornerAndColor(10, 0xFFFFFFFF));
		idWwPrizeLinear.setBackground(new JoinedPrizeBackground(JoinedAdapter.this).withCornerAndColor(10, 0xFFFFFFFF));
		idWwEntryLinear.setBackground(new JoinedEntryBackground(JoinedAdapter.this).withCornerAndColor(10, 0xFFFFFFFF));
		idWwFeeLinear.setBackground(new JoinedFeeBackground(JoinedAdapter.this).withCornerAndColor(10, 0xFFFFFFFF));
		idWwAmountLinear.setBackground(new JoinedAmountBackground(JoinedAdapter.this).withCornerAndColor(10, 0xFFFFFFFF));
		
		// Header texts come from the intent, so every row shows the same match details.
		// getStringExtra returns null for an absent key.
		idWwTypeTxt.setText(activity.getIntent().getStringExtra("title"));
		idWwTypeIconTxt.setText(activity.getIntent().getStringExtra("type"));
		idWwVersionTxt.setText(activity.getIntent().getStringExtra("ver"));
		// Resolves a drawable at runtime by the name in the Image extra. getIdentifier returns 0
		// when no drawable has that name.
		idWwImageImage.setImageResource(activity.getResources().getIdentifier(activity.getIntent().getStringExtra("Image"), "drawable", activity.getPackageName()));
		// Prefixes the amount with a currency sign. concat needs the fee extra to be present, and
		// the same holds for total and kill below.
		idWwFeeTxt.setText("৳".concat(activity.getIntent().getStringExtra("fee")));
		idWwDateTxt.setText(activity.getIntent().getStringExtra("time"));
		idWwPriceTxt.setText("৳".concat(activity.getIntent().getStringExtra("total")));
		idWwKillTxt.setText("৳".concat(activity.getIntent().getStringExtra("kill")));
		// Exactly one of the three rule texts stays visible. "Ludo" and "CS" must match exactly,
		// and any other value, such as "ludo", falls through to the FF text. The Rules extra must
		// be present because equals is called on it.
		if (activity.getIntent().getStringExtra("Rules").equals("Ludo")) {
			idRlRulesLudoTxt.setVisibility(View.VISIBLE);
			idRlRulesFfTxt.setVisibility(View.GONE);
			idRlRulesCsTxt.setVisibility(View.GONE);
		}
		else if (activity.getIntent().getStringExtra("Rules").equals("CS")) {
			idRlRulesLudoTxt.setVisibility(View.GONE);
			idRlRulesFfTxt.setVisibility(View.GONE);
			idRlRulesCsTxt.setVisibility(View.VISIBLE);
		}
		else {
			idRlRulesLudoTxt.setVisibility(View.GONE);
			idRlRulesFfTxt.setVisibility(View.VISIBLE);
			idRlRulesCsTxt.setVisibility(View.GONE);
		}
		// The fee must be exactly the string "0" to show Free. "0.0" or "00" shows Paid.
		if (activity.getIntent().getStringExtra("fee").equals("0")) {
			idWwNameTxt.setText("Free");
		}
		else {
			idWwNameTxt.setText("Paid");
		}
		// Values are shown through toString, so a Pos stored as the double 1 prints as "1.0".
		idRlRankingPositionTxt.setText(items.get(_position).get("Pos").toString());
		idRlRankingNameTxt.setText(items.get(_position).get("Name").toString());
		// Rule texts default to an empty string, so a missing preference key blanks the text
		// rather than failing.
		idRlRulesFfTxt.setText(activity.rulesPrefs.getString("Nexa_FF", ""));
		idRlRulesLudoTxt.setText(activity.rulesPrefs.getString("Nexa_LUDO", ""));
		idRlRulesCsTxt.setText(activity.rulesPrefs.getString("Nexa_CS", ""));
		
		// A new listener is attached on every bind, replacing whatever listener the recycled view
		// carried.
		idWwjoinLinear.setOnClickListener(new JoinedRowNoopClickListener(JoinedAdapter.this));
		
		return _vi;
	}
	
}
