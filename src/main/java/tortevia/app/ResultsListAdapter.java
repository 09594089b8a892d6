/*
 * Turns each match map in a shared list into one row of the match_results1 layout for
 * ResultsActivity. getView reads string fields from the map at that position, fills the row's
 * texts and decides whether the card is shown. It then attaches click listeners that each receive
 * this adapter and the row position. All visual state is set again on every call, because Android
 * hands back recycled rows that still show the previous match.
 */
package tortevia.app;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultsListAdapter extends BaseAdapter {

    /**
     * Source of the inflater, the asset fonts and the tintIcon and styleCard helpers used while
     * building each row.
     */
    final ResultsActivity activity;

    /**
     * Held by reference, not copied, so list edits made by the activity show up once
     * notifyDataSetChanged is called.
     */
    ArrayList<HashMap<String, Object>> matches;



    @Override
    public Object getItem(int _index) {
        return getMatch(_index);
    }


    public ResultsListAdapter(final ResultsActivity activity, final ArrayList<HashMap<String, Object>> matches) {
        this.activity = activity;
        this.matches = matches;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    public HashMap<String, Object> getMatch(int _index) {
        return matches.get(_index);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when the list changes: after an insert at
        // index 0, the match that had id 0 now has id 1.
        return position;
    }

    @Override
    public View getView(final int _position, View _v, ViewGroup _container) {
        LayoutInflater _inflater = activity.getLayoutInflater();
        View _view = _v;
        // A recycled row is reused as is; a new one is inflated, without a parent, only when none
        // is given.
        if (_view == null) {
            _view = _inflater.inflate(R.layout.match_results1, null);
        }

        final LinearLayout root1 = _view.findViewById(R.id.root1);
        final LinearLayout one = _view.findViewById(R.id.one);
        final LinearLayout two = _view.findViewById(R.id.two);
        final LinearLayout three = _view.findViewById(R.id.three);
        final LinearLayout four = _view.findViewById(R.id.four);
        final LinearLayout five = _view.findViewById(R.id.five);
        final Button fivebtn = _view.findViewById(R.id.fivebtn);
        final LinearLayout six = _view.findViewById(R.id.six);
        final LinearLayout seven = _view.findViewById(R.id.seven);
        final ImageView imageview1 = _view.findViewById(R.id.imageview1);
        final LinearLayout eight = _view.findViewById(R.id.eight);
        final TextView title = _view.findViewById(R.id.title);
        final TextView going_time = _view.findViewById(R.id.going_time);
        final TextView text1 = _view.findViewById(R.id.text1);
        final TextView text2 = _view.findViewById(R.id.text2);
        final TextView text3 = _view.findViewById(R.id.text3);
        final LinearLayout nine = _view.findViewById(R.id.nine);
        final LinearLayout ten = _view.findViewById(R.id.ten);
        final LinearLayout eleven = _view.findViewById(R.id.eleven);
        final TextView details1 = _view.findViewById(R.id.details1);
        final TextView details2 = _view.findViewById(R.id.details2);
        final TextView details3 = _view.findViewById(R.id.details3);
        final TextView text10 = _view.findViewById(R.id.text10);
        final TextView text11 = _view.findViewById(R.id.text11);
        final TextView text12 = _view.findViewById(R.id.text12);
        final LinearLayout twelve = _view.findViewById(R.id.twelve);
        final LinearLayout thirteen = _view.findViewById(R.id.thirteen);
        final LinearLayout fourteen = _view.findViewById(R.id.fourteen);
        final TextView details10 = _view.findViewById(R.id.details10);
        final TextView details11 = _view.findViewById(R.id.details11);
        final TextView details12 = _view.findViewById(R.id.details12);
        final Button button1 = _view.findViewById(R.id.button1);
        final Button button2 = _view.findViewById(R.id.button2);
        final ImageView imageview2 = _view.findViewById(R.id.imageview2);
        final TextView textview8 = _view.findViewById(R.id.textview8);
        final ImageView imageview3 = _view.findViewById(R.id.imageview3);

        // The card is shown only for the four listed categories and only when Macth equals Result;
        // for example, Category Free Fire with Macth Upcoming gives GONE. Every map must carry
        // both keys, since toString is called on each value.
        if (matches.get(_position).get("Category").toString().equals("Classic Match") || matches.get(_position).get("Category").toString().equals("Free Fire") || matches.get(_position).get("Category").toString().equals("CL") || matches.get(_position).get("Category").toString().equals("CS")) {
            if (matches.get(_position).get("Macth").toString().equals("Result")) {
                root1.setVisibility(View.VISIBLE);

            } else {
                root1.setVisibility(View.GONE);
            }
        } else {
            root1.setVisibility(View.GONE);
        }
        activity.tintIcon(imageview2, "#0D47A1");
        activity.styleCard(root1,"#FFFFFF", "#BDBDBD", 10.0d, 0d, "#1976D2");
        activity.styleCard(button2,"#1976D2", "#FFFFFF", 7.0d, 2d, "#1976D2");
        activity.styleCard(seven,"#00000000", "#BDBDBD", 7.0d, 2d, "#1976D2");
        activity.styleCard(button1,"#66BB6A", "#FFFFFF", 7.0d, 0d, "#ffffff");
        // The float overload of setTextSize takes scaled pixels, so 13 follows the user's font
        // scale.
        text1.setTextSize((float) (13));
        text2.setTextSize((float) (13));
        text3.setTextSize((float) (13));
        text10.setTextSize((float) (13));
        text12.setTextSize((float) (13));
        text11.setTextSize((float) (13));
        fivebtn.setVisibility(View.GONE);
        six.setVisibility(View.VISIBLE);
        fivebtn.setElevation((float) 10);
        root1.setElevation((float) 10);
        button2.setElevation((float) 10);
        button1.setElevation((float) 10);
        button1.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/logout.ttf"), 0);
        // From here on the map must also hold Macth Title, Going Time, Total Prize, Per Kill,
        // Entry Fee, Type and Board No, all read with toString.
        title.setText(matches.get(_position).get("Macth Title").toString());
        going_time.setText(matches.get(_position).get("Going Time").toString());
        going_time.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/default_font.ttf"), 0);
        // Amounts are shown as the raw stored text after the ৳ sign; a Total Prize of 500 reads
        // ৳500.
        details1.setText("৳".concat(matches.get(_position).get("Total Prize").toString()));
        details2.setText("৳".concat(matches.get(_position).get("Per Kill").toString()));
        // Only the exact text 0 counts as free: 0 gives Free in green, 50 gives ৳50 in dark grey,
        // and 0.0 would show ৳0.0.
        if (matches.get(_position).get("Entry Fee").toString().equals("0")) {
            details3.setText("Free");
            details3.setTextColor((int) 0xFF4CAF50);

        } else {
            details3.setText("৳".concat(matches.get(_position).get("Entry Fee").toString()));
            details3.setTextColor((int) 0xFF212121);
        }
        details10.setText(matches.get(_position).get("Type").toString());
        details11.setText(matches.get(_position).get("Board No").toString());
        button2.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/logout.ttf"), 0);
        // Each listener gets this adapter and the row position as bound now; a recycled view gets
        // fresh listeners on its next getView.
        fivebtn.setOnClickListener(new OpenVideoListener(this, _position));
        button1.setOnClickListener(new WatchVideoListener(this, _position));
        // A user has joined when the match map holds a key equal to their Firebase uid; this needs
        // a signed-in user, since getUid is called on the current user directly.
        if (matches.get(_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            button2.setText("Joined");
        } else {
            button2.setText("NOT JOINED");
        }
        seven.setOnClickListener(new MatchInfoClickListener(this, _position));
        root1.setOnClickListener(new OpenMatchDetailsListener(this, _position));
        return _view;
    }
}
