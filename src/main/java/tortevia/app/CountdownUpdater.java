package tortevia.app;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Inner Runnable that computes and sets the time remaining text.
 */
class CountdownUpdater implements Runnable {
    final CountdownTask outer;
    private final int position;
    private final TextView dayText;
    private final TextView hourText;
    private final TextView minuteText;
    private final TextView secondText;

    CountdownUpdater(CountdownTask outer, int position, TextView dayText, TextView hourText, TextView minuteText, TextView secondText) {
        this.outer = outer;
        this.position = position;
        this.dayText = dayText;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
    }

    @Override
    public void run() {
        long days;
        long hours;
        long minutes;
        long seconds;
        // The list shows another adapter now, so this row is gone: its task stops.
        if (outer.outer.activity.matchList.getAdapter() != outer.outer) {
            outer.cancel();
            return;
        }
        try {
            // The Timer string must match the activity's dateFormat; a parse failure or a missing
            // Timer entry goes to the catch.
            Date matchTime = new SimpleDateFormat(outer.outer.activity.dateFormat, Locale.getDefault())
                    .parse(outer.outer.matches.get(position).get("Timer").toString());
            Date now = new Date();
            // Equal times still take this branch and show all zeros.
            if (!now.after(matchTime)) {
                assert matchTime != null;
                long diff = matchTime.getTime() - now.getTime();
                // diff is in milliseconds. For example, 90061000 gives 1 day, 1 h, 1 m, 1 s. Days
                // are not wrapped, so 120 days shows 120.
                days = diff / 86400000;
                hours = (diff / 3600000) % 24;
                minutes = (diff / 60000) % 60;
                seconds = (diff / 1000) % 60;
                dayText.setText(String.format(Locale.getDefault(), "%02d", days));
                hourText.setText(String.format(Locale.getDefault(), "%02d", hours));
                minuteText.setText(String.format(Locale.getDefault(), "%02d", minutes));
                secondText.setText(String.format(Locale.getDefault(), "%02d", seconds));
            } else {
                // Once the match time has passed, this row's task is stopped and the fields keep
                // their last numbers and labels.
                outer.cancel();
                return;
            }
        } catch (Exception e) {
            // Any parse or lookup failure also stops this row's task.
            outer.cancel();
            return;
        }
        // Reached only after the numbers above are set, so each gets its unit label once.
        dayText.setText(dayText.getText().toString().concat("d:"));
        hourText.setText(hourText.getText().toString().concat("h:"));
        minuteText.setText(minuteText.getText().toString().concat("m:"));
        secondText.setText(secondText.getText().toString().concat("s"));
    }
}
