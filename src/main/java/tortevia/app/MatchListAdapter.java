/*
 * Binds string-keyed match maps to the rows of a list on ZihadmwtchesActivity. For each position,
 * getView inflates or reuses a match_item row and hides it unless the match belongs to the current
 * Screen and is Coming. It then fills in the prize, fee, player counts, join state and a
 * countdown. The countdown is a CountdownTask kept in the row's tag and run on the activity's
 * refreshTimer, so a reused row must cancel the old task before rebinding. Click listeners capture
 * the row position and read the same list later, so the list order must hold while rows are shown.
 */
package tortevia.app;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimerTask;

/**
 * Values are read through toString, so every key used outside the countdown's try block must be
 * present in each map, or binding throws a NullPointerException.
 */
@SuppressWarnings("ALL")
public class MatchListAdapter extends BaseAdapter {
    /**
     * Owning screen: it supplies the inflater, intent extras, date pattern, refresh timer, styling
     * helpers and the shared launch intent used by rows and their listeners.
     */
    final ZihadmwtchesActivity activity;
    /**
     * Held by reference, not copied; the row listeners index into it later using the position they
     * were created with.
     */
    ArrayList<HashMap<String, Object>> matches;

    public MatchListAdapter(ZihadmwtchesActivity activity, ArrayList<HashMap<String, Object>> list) {
        this.activity = activity;
        this.matches = list;
    }

    @Override
    public int getCount() {
        // Counts every match, including those whose rows getView then hides with GONE, so hidden
        // matches still occupy positions.
        return matches.size();
    }

    @Override
    public HashMap<String, Object> getItem(int i) {
        return matches.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it identifies a match only while the list order stays
        // the same.
        return i;
    }

    /**
     * Binds one row in a fixed order: find or inflate the view, cancel any countdown left in its
     * tag, reset shared defaults, then let the match-specific branches overwrite them. Listeners
     * are attached last. Reversing the reset and branch steps would let a reused row keep its
     * previous match's state.
     */
    @SuppressLint({"SetTextI18n", "NewApi", "WrongConstant"})
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        HashMap<String, Object> match = matches.get(i);

        final LinearLayout card;
        final LinearLayout showReadmeView;
        final LinearLayout showHiddenView;
        final LinearLayout showHiddenReadmeView;
        final LinearLayout known;
        final LinearLayout sideLayout;
        final Button readmeButton;
        final LinearLayout hiddenLayout;
        final LinearLayout headerLayout1;
        final LinearLayout headerLayout2;
        final LinearLayout headerLayout3;
        final ImageView imageView;
        final LinearLayout linearLayout2;
        final TextView titleText;
        final TextView goingTimeText;
        final TextView cardTextView1;
        final TextView cardTextView2;
        final TextView cardTextView3;


        final LinearLayout cardLinearLayout1;
        final LinearLayout cardLinearLayout2;
        final LinearLayout cardLinearLayout3;


        final TextView totalPrizeText;
        final TextView perKillText;
        final TextView entryFeeText;
        final TextView dataTextView1;
        final TextView dataTextView2;
        final TextView dataTextView3;

        final LinearLayout linearLayout3;
        final LinearLayout linearLayout4;
        final LinearLayout linearLayout5;

        final TextView typeText;
        final TextView boardNoText;
        final TextView infoText;

        final Button fullButton;
        final Button joinButton;

        //joined
        final LinearLayout playerLayout1;
        final LinearLayout playerLayout2;
        final LinearLayout playerLayout3;
        final LinearLayout playerLayout4;
        final ProgressBar progressBar;
        final TextView spotsLeftText;
        final TextView joinedCountText;
        final LinearLayout joinLayout;
        final LinearLayout closedLayout;
        final TextView joinPerson;
        final TextView resultMatch;

        ///details
        final LinearLayout roomLayout;
        final LinearLayout detailsLayout;

        final ImageView imageView3;
        final TextView timeCardText;

        final LinearLayout chirtoLinearLayout;
        final ImageView imageView4;
        final ImageView imageView5;
        final TextView showDetailsTxt;

        final ImageView imageView6;
        final ImageView imageView7;
        final TextView slashTxt;

        final TextView resulTime;
        final TextView day;
        final TextView hours;
        final TextView min;
        final ImageView imageView8;

        LayoutInflater inflater = activity.getLayoutInflater();

        // Inflates only when the list offers no reusable row; otherwise every view reference below
        // points into the reused row.
        if (view == null) {
            view = inflater.inflate(R.layout.match_item, null);
        }

        //card
        card = view.findViewById(R.id.idWwjoinLinear);
        showReadmeView = view.findViewById(R.id.idWwTypeIconLinear);
        showHiddenView = view.findViewById(R.id.footerLayout);
        showHiddenReadmeView = view.findViewById(R.id.idWwTeamLinear);
        known = view.findViewById(R.id.idWwDateTotalLinear);
        sideLayout = view.findViewById(R.id.idWwKillAmountLinear);
        readmeButton = view.findViewById(R.id.readmeButton);
        hiddenLayout = view.findViewById(R.id.hiddenLayout);
        headerLayout1 = view.findViewById(R.id.headerLayout1);
        headerLayout2 = view.findViewById(R.id.idRlRulesJoinedLinear);
        headerLayout3 = view.findViewById(R.id.headerLayout3);
        imageView = view.findViewById(R.id.gameImage);
        linearLayout2 = view.findViewById(R.id.idWwTotalDateLinear);
        titleText = view.findViewById(R.id.titleText);
        goingTimeText = view.findViewById(R.id.idWwDateTxt);
        cardTextView1 = view.findViewById(R.id.cardTextView1);
        cardTextView2 = view.findViewById(R.id.messageText);
        cardTextView3 = view.findViewById(R.id.idWwPositionTxt);
        cardLinearLayout1 = view.findViewById(R.id.cardLinearLayout1);
        cardLinearLayout2 = view.findViewById(R.id.cardLinearLayout2);
        cardLinearLayout3 = view.findViewById(R.id.cardLinearLayout3);

        //data view
        totalPrizeText = view.findViewById(R.id.totalPrizeText);
        perKillText = view.findViewById(R.id.idWwKillTxt);
        entryFeeText = view.findViewById(R.id.entryFeeText);
        dataTextView1 = view.findViewById(R.id.idTopListJoinCountTxt);
        dataTextView2 = view.findViewById(R.id.idWwPlayerFemaleTxt);
        dataTextView3 = view.findViewById(R.id.idTopListGetNameTxt);

        linearLayout3 = view.findViewById(R.id.linearLayout3);
        linearLayout4 = view.findViewById(R.id.linearLayout4);
        linearLayout5 = view.findViewById(R.id.linearLayout5);

        typeText = view.findViewById(R.id.typeText);
        boardNoText = view.findViewById(R.id.idWwVersionTxt);
        infoText = view.findViewById(R.id.infoText);

        //simple button
        fullButton = view.findViewById(R.id.fullButton);
        joinButton = view.findViewById(R.id.joinButton);

        //player full
        playerLayout1 = view.findViewById(R.id.idRlRulesLudoLinear);
        playerLayout2 = view.findViewById(R.id.idRlRulesCsLinear);
        playerLayout3 = view.findViewById(R.id.playerLayout3);
        playerLayout4 = view.findViewById(R.id.idWwFeeLinear);
        progressBar = view.findViewById(R.id.progressBar);
        spotsLeftText = view.findViewById(R.id.spotsLeftText);
        joinedCountText = view.findViewById(R.id.idWwTeamFemaleTxt);
        joinLayout = view.findViewById(R.id.idWwEntryLinear);
        closedLayout = view.findViewById(R.id.closedLayout);
        joinPerson = view.findViewById(R.id.idWwEntryTxt);
        resultMatch = view.findViewById(R.id.resultMatch);


        //details view
        roomLayout = view.findViewById(R.id.roomLayout);
        detailsLayout = view.findViewById(R.id.detailsLayout);
        imageView3 = view.findViewById(R.id.bkashIcon);
        timeCardText = view.findViewById(R.id.idWwTeamMaleTxt);
        chirtoLinearLayout = view.findViewById(R.id.idWwRulesShowLinear);
        imageView4 = view.findViewById(R.id.bankIcon);
        imageView5 = view.findViewById(R.id.nagadIcon);
        showDetailsTxt = view.findViewById(R.id.idWwTeamTpTxt);
        imageView6 = view.findViewById(R.id.cardIcon);
        imageView7 = view.findViewById(R.id.nagadIcon2);
        slashTxt = view.findViewById(R.id.slashTxt);
        resulTime = view.findViewById(R.id.resulTime);
        day = view.findViewById(R.id.day);
        hours = view.findViewById(R.id.hours);
        min = view.findViewById(R.id.min);
        imageView8 = view.findViewById(R.id.imageView8);


        // Visibility is decided on every bind because rows are reused. A row shows only when
        // Category equals the Screen extra and Macth is exactly Coming: a CS match on the Free
        // Fire screen is hidden, as is any other Macth value. A missing Screen extra makes
        // equals(null) false, so the row hides.
        if (!match.get("Category").toString().equals(activity.getIntent().getStringExtra("Screen"))) {
            card.setVisibility(View.GONE);
        } else if (!match.get("Macth").toString().equals("Coming")) {
            card.setVisibility(View.GONE);
        } else {
            card.setVisibility(View.VISIBLE);
        }

        // The header image's click target depends on the Screen extra. Only these six values set a
        // listener; for any other value, a reused row keeps its old one. A missing Screen extra
        // throws here.
        if (activity.getIntent().getStringExtra("Screen").equals("Free Fire")) {
            imageView8.setOnClickListener(new FreeFireClickListener(this));
        }
        if (activity.getIntent().getStringExtra("Screen").equals("Classic Match")) {
            imageView8.setOnClickListener(new ClassicMatchTabListener(this));
        }
        if (activity.getIntent().getStringExtra("Screen").equals("CS")) {
            imageView8.setOnClickListener(new CsTabListener(this));
        }
        if (activity.getIntent().getStringExtra("Screen").equals("CL")) {
            imageView8.setOnClickListener(new ClTabListener(this));
        }
        if (activity.getIntent().getStringExtra("Screen").equals("Ludo King")) {
            imageView8.setOnClickListener(new LudoKingTabListener(this));
        }
        if (activity.getIntent().getStringExtra("Screen").equals("Grand Ludo")) {
            imageView8.setOnClickListener(new GrandLudoTabListener(this));
        }


        // A recycled row first stops the countdown it ran for its earlier match.
        if (view.getTag() != null)
            ((TimerTask) view.getTag()).cancel();
        // Everything in this block, including scheduling, is covered by the catch below. On any
        // failure the countdown views stay as the previous bind left them. Timer must match the
        // activity's dateFormat pattern in the default locale.
        try {
            // Convert the timer string to a Date object
            SimpleDateFormat dateFormat = new SimpleDateFormat(activity.dateFormat, Locale.getDefault());
            Date targetDate = dateFormat.parse(match.get("Timer").toString());

            // Get the current date
            Date currentDate = new Date();

            // Check if the current date is after the target date
            if (currentDate.after(targetDate)) {
                // Once the target time has passed, the row shows a fixed label and hides the
                // countdown parts. No task is scheduled, and the tag keeps the already cancelled
                // task, which the next bind cancels again harmlessly.
                resulTime.setText("Match Started");
                day.setVisibility(View.GONE);
                hours.setVisibility(View.GONE);
                min.setVisibility(View.GONE);
                slashTxt.setVisibility(View.GONE);
                imageView7.setVisibility(View.GONE);
            } else {
                // Shown again explicitly because a reused row may have hidden them for a match
                // that had already started.
                day.setVisibility(View.VISIBLE);
                hours.setVisibility(View.VISIBLE);
                min.setVisibility(View.VISIBLE);
                slashTxt.setVisibility(View.VISIBLE);
                imageView7.setVisibility(View.VISIBLE);
                // Each row keeps its own countdown task, held in the row's tag.
                view.setTag(new CountdownTask(this, i, resulTime, day, hours, min));
                // Runs at once and then every 800 ms, given this row's position and text views;
                // the next bind of this row cancels it through the tag.
                activity.refreshTimer.scheduleAtFixedRate((TimerTask) view.getTag(), 0, 800);
            }

        } catch (Exception e) {
            // A Timer that cannot be parsed starts no countdown.
        }

        // Icons, backgrounds, the progress tint and text sizes are reapplied on every bind, so
        // fresh and reused rows look the same.
        activity.tintImage(imageView3, "#0D47A1");
        activity.tintImage(imageView4, "#0D47A1");
        activity.tintImage(imageView5, "#0D47A1");
        activity.tintImage(imageView6, "#0D47A1");
        activity.styleRippleBackground(joinLayout, "#FFFFFF", "#BDBDBD", 4, 2, "#0D47A1");
        activity.styleRippleBackground(detailsLayout, "#ffffff", "#BDBDBD", 4, 2, "#0D47A1");
        activity.styleRippleBackground(roomLayout, "#ffffff", "#BDBDBD", 4, 2, "#0D47A1");
        activity.styleRippleBackground(fullButton, "#66BB6A", "#FFFFFF", 7, 0, "#FFFFFF");
        activity.styleRippleBackground(readmeButton, "#1976D2", "#FFFFFF", 7, 0, "#FFFFFF");
        activity.styleRippleBackground(joinButton, "#1976D2", "#FFFFFF", 7, 0, "#FFFFFF");
        activity.styleRippleBackground(card, "#ffffff", "#BDBDBD", 10, 0, "#FFFFFF");
        activity.tintProgress(progressBar, "#F9A828");
        cardTextView1.setTextSize(13);
        cardTextView3.setTextSize(13);
        cardTextView2.setTextSize(13);
        dataTextView1.setTextSize(13);
        dataTextView2.setTextSize(13);
        dataTextView3.setTextSize(13);

        // Resets the defaults that later branches change, so a reused row does not keep the closed
        // layout or hidden join views of its previous match.
        readmeButton.setVisibility(View.GONE);
        hiddenLayout.setVisibility(View.GONE);
        card.setElevation(10);

        joinLayout.setVisibility(View.VISIBLE);
        joinPerson.setVisibility(View.VISIBLE);
        closedLayout.setVisibility(View.GONE);

        // The Image extra names a drawable and is looked up by name at bind time; getIdentifier
        // returns 0 when no drawable has that name.
        imageView.setImageResource(activity.getResources().getIdentifier(activity.getIntent().getStringExtra("Image"), "drawable", activity.getPackageName()));
        titleText.setText(match.get("Macth Title").toString());
        goingTimeText.setText(match.get("Going Time").toString());
        goingTimeText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/default_font.ttf"), Typeface.NORMAL);

        // Format the total prize and per kill amounts with the Taka symbol
        totalPrizeText.setText("৳" + match.get("Total Prize").toString());
        perKillText.setText("৳" + match.get("Per Kill").toString());

        // Check if the entry fee is 0 and set the text color and display "Free" if true
        if (match.get("Entry Fee").toString().equals("0")) {
            // The test is an exact string match: 0 shows Free, but 0.0 or 00 shows the Taka
            // amount.
            entryFeeText.setTextColor(0xff4caf50);  // Set the color to green
            entryFeeText.setText("Free");  // Display "Free" for free entry
        } else {
            entryFeeText.setText("৳" + match.get("Entry Fee").toString());  // Display the entry fee with the Taka symbol
            entryFeeText.setTextColor(0xff000000);  // Reset the color to black
        }

        typeText.setText(match.get("Type").toString());
        typeText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/logout.ttf"), Typeface.NORMAL);
        String boardNo = match.get("Board No").toString();
        boardNoText.setText(boardNo);
        // Both counts are parsed as doubles and truncated to int: 50 gives a max of 50, and 12.7
        // gives a progress of 12.
        progressBar.setMax((int) Double.parseDouble(match.get("Player Need").toString()));
        progressBar.setProgress((int) Double.parseDouble(match.get("Joined").toString()));

        // Full is detected in two ways: the two strings are identical (50 and 50), or Joined is
        // numerically larger (50 and 52). Both branches give the same full label and outline and
        // disable the join control; otherwise the result label is cleared.
        if (match.get("Player Need").toString().equals(match.get("Joined").toString())) {
            resultMatch.setText("MATCH FULL");
            resultMatch.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/default_font.ttf"), Typeface.BOLD); // 1 for bold
            joinLayout.setEnabled(false);
            resultMatch.setTextColor(0xff0d47a1);
            joinLayout.setBackground(new StrokedCornerDrawable(this).roundedStrokedFill(5, 2, 0xff0d47a1, 0));

        } else if (Double.parseDouble(match.get("Player Need").toString()) < Double.parseDouble(match.get("Joined").toString())) {
            resultMatch.setText("MATCH FULL");
            resultMatch.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/default_font.ttf"), Typeface.BOLD); // 1 for bold
            joinLayout.setEnabled(false);
            resultMatch.setTextColor(0xff0d47a1);
            joinLayout.setBackground(new StrokedCornerDrawable(this).roundedStrokedFill(5, 2, 0xff0d47a1, 0));

        } else {
            resultMatch.setText("");
        }
        // Chooses the spots message from the parsed numbers: need 50 with 50 joined gives the red
        // full message, and need 50 with 47 joined gives the grey count.
        if (Double.parseDouble(match.get("Player Need").toString()) <= Double.parseDouble(match.get("Joined").toString())) {

            spotsLeftText.setText("No Spots left! Match is full");
            spotsLeftText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/default_font.ttf"), Typeface.NORMAL);
            spotsLeftText.setTextColor(0xfff44336);

        } else {
            // Reads the counts through the activity's matchItems at this position rather than
            // through matches. The difference is truncated: 50 - 47 = 3 gives "Only 3 spots left".
            double spotsleft = Double.parseDouble(activity.matchItems.get(i).get("Player Need").toString()) - Double.parseDouble(activity.matchItems.get(i).get("Joined").toString());
            String comingSpot = "Only "+(long)(spotsleft) + " spots left";

            spotsLeftText.setText(comingSpot);
            spotsLeftText.setTextColor(0xff757575);
        }
        // Shows the stored strings unchanged, e.g. 47/50.
        joinedCountText.setText(match.get("Joined").toString() + "/" + match.get("Player Need").toString());
        joinedCountText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/default_font.ttf"), Typeface.NORMAL); // 0 for normal
        // A closed match swaps the join control for the closed panel. The join-state branch below
        // still updates the now-hidden join views.
        if (match.get("Open").toString().equals("Closed")) {
            joinLayout.setVisibility(View.GONE);
            joinPerson.setVisibility(View.GONE);
            closedLayout.setBackground(new ClosedMatchBackground(this).roundedStrokedFill(4, 2, 0xff0d47a1, 0));
            closedLayout.setVisibility(View.VISIBLE);

        }
        // Membership means the current user's uid is a key of the match map; getCurrentUser() is
        // dereferenced directly, so a signed-in user is required. Joined takes priority over full.
        if (match.containsKey(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            joinLayout.setEnabled(false);
            joinPerson.setText("Joined");
            joinPerson.setTextColor(0xff0d47a1);
            joinLayout.setBackground(new JoinedBackground(this).buildStrokedBackground(5, 2, 0xff0d47a1, Color.TRANSPARENT));
            joinButton.setText("JOINED");

        } else {
            // Join is offered only when the strings differ and Joined is not larger, the exact
            // inverse of the full test above. This is the only branch that re-enables the join
            // control.
            if (!match.get("Player Need").toString().equals(match.get("Joined").toString()) && !(Double.parseDouble(match.get("Player Need").toString()) < Double.parseDouble(match.get("Joined").toString()))) {
                joinPerson.setText("Join");
                joinLayout.setEnabled(true);
                joinPerson.setTextColor(0xff0d47a1);
                joinLayout.setBackground(new JoinBackground(this).buildStrokedBackground(5, 2, 0xff0d47a1, Color.TRANSPARENT));
                joinButton.setText("");
            } else {
                // A full match the user has not joined shows MATCH FULL and stays disabled;
                // joinButton's text is left as before.
                joinPerson.setText("MATCH FULL");
                joinLayout.setEnabled(false);
                joinPerson.setTextColor(0xff0d47a1);
                joinLayout.setBackground(new FullMatchBackground(this).buildStrokedBackground(5, 2, 0xff0d47a1, Color.TRANSPARENT));
            }
        }

        // Calculate spots left
        double spotsLeft = Double.parseDouble(match.get("Player Need").toString()) - Double.parseDouble(match.get("Joined").toString());
        // This text replaces whichever spots message was chosen above, using the same truncated
        // difference: need 20 with 18 joined gives "Only 2 spots left".
        String formattedSpotsLeft = "Only "+(long)(spotsLeft) + " spots left";
        spotsLeftText.setText(formattedSpotsLeft);
        spotsLeftText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/default_font.ttf"), Typeface.NORMAL);

        // Fonts are loaded from assets on each bind, so the named files must exist in the app's
        // assets.
        timeCardText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
        showDetailsTxt.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
        // Fresh listeners carrying this position replace the ones from the row's previous match;
        // each looks up its match by position when tapped.
        roomLayout.setOnClickListener(new RoomDialogClickListener(this, i));
        card.setOnClickListener(new JoinMatchClickListener(this, i));
        detailsLayout.setOnClickListener(new ShowDetailsClickListener(this, i));
        joinLayout.setOnClickListener(new JoinScreenClickListener(this, i));
        return view;
    }
}
