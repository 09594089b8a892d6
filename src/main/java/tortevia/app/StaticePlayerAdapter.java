/*
 * Fills transactions_custom rows for StaticeShohanActivity from a list of player maps, showing
 * details only for maps whose Uid matches the signed-in Firebase user. getCount counts every map,
 * so other users' entries still take positions, but their body is set to GONE. Each getView sets
 * the background, visibility and texts again, so a recycled view keeps nothing from its last row.
 */
package tortevia.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

public class StaticePlayerAdapter extends BaseAdapter {
ArrayList<HashMap<String, Object>> items;

@Override
public Object getItem(int index) {
return getItemMap(index);
}
final StaticeShohanActivity activity;
	/**
	 * The list is raw and assigned unchecked, so an element that is not a map only fails when
	 * getItemMap returns it.
	 */
	public StaticePlayerAdapter(StaticeShohanActivity activity, ArrayList items) {
		super();
this.activity = activity;
		
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
  public HashMap<String, Object> getItemMap(int i) {
    return items.get(i);
  }
  

	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = activity.getLayoutInflater();
		final View view = convertView != null ? convertView : mInflater.inflate(R.layout.transactions_custom, null);
		
		final LinearLayout body = view.findViewById(R.id.body);
		final LinearLayout final_ones = view.findViewById(R.id.final_ones);
		final LinearLayout win = view.findViewById(R.id.win);
		final LinearLayout paid = view.findViewById(R.id.paid);
		final LinearLayout details = view.findViewById(R.id.idWwFeeLinear);
		final TextView st_player = view.findViewById(R.id.st_player);
		final TextView player_name = view.findViewById(R.id.player_name);
		final TextView time = view.findViewById(R.id.time);
		final TextView trx = view.findViewById(R.id.trx);
		final TextView paid_text = view.findViewById(R.id.paid_text);
		
	
		// Builds a new background drawable on every call, with a radius of 15 pixels and an opaque
		// white fill.
		body.setBackground(new StaticeRowBackground(this).setRoundedColor(15, 0xFFFFFFFF));
	
			// Only rows that belong to the signed-in user are shown
			if (FirebaseAuth.getInstance().getCurrentUser().getUid().equals(items.get(position).get("Uid").toString())) {
				
				if (Double.parseDouble(items.get(position).get("St Player").toString())==0 || Double.parseDouble(items.get(position).get("St Player").toString())==1) {
					body.setVisibility(View.VISIBLE);
					
				}
				else {
					body.setVisibility(View.GONE);
				}
				body.setVisibility(View.VISIBLE);
				// Every shown map needs St Player, Name, Win, Paid and Time, since each is read
				// with toString.
				st_player.setText(items.get(position).get("St Player").toString());
				player_name.setText(items.get(position).get("Name").toString());
				trx.setText(items.get(position).get("Win").toString());
				paid_text.setText(items.get(position).get("Paid").toString());
				// For a Time of 12:30 the text reads Played on 12:30.
				time.setText("Played on ".concat(items.get(position).get("Time").toString()));
			}
			else {
				body.setVisibility(View.GONE);
			}
			

		
		return view;
	}

}
