/*
 * Rebuilds the activity's history list from a Firebase snapshot and then counts it, writing the
 * results into fields of the activity reached through the owning TransactionCallbackListener. Each
 * child is decoded into a string-keyed map with HistoryTypeIndicator. A second pass sets
 * totalHistoryCount to the number of entries and userHistoryCount to those whose Hold is Complete,
 * Pending or Failed and whose Uid matches the signed-in user.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class HistoryCountListener implements ValueEventListener{
			final TransactionCallbackListener owner;

			HistoryCountListener(TransactionCallbackListener owner){
				this.owner = owner;
			}

			@Override
			public void onDataChange(DataSnapshot _param1) {
				final GenericTypeIndicator<HashMap<String, Object>> _ind = new HistoryTypeIndicator(this);
				// A fresh list replaces the old one on every event. An adapter built with the
				// previous list keeps that reference, since the adapters here store what they are
				// given, so it won't see the new entries until it is rebuilt.
				owner.activity.historyItems = new ArrayList<>();
				try {
					for (final DataSnapshot _data : _param1.getChildren()) {
						HashMap<String, Object> _map = _data.getValue(_ind);
						owner.activity.historyItems.add(_map);
					}
				}
				catch (Exception _e) {
					// A child that fails to decode ends the loop. Entries added before it stay,
					// later ones are dropped, and counting still runs over what was kept.
					_e.printStackTrace();
				}
				owner.activity.totalHistoryCount = 0.0d;
				owner.activity.userHistoryCount = 0.0d;
				for (int i = 0; i < owner.activity.historyItems.size(); i++) {
					// The loop indexes by totalHistoryCount rather than i. Both start at 0 and
					// rise by one each pass, so they read the same entry. For example, three items
					// where two belong to the user with Hold Pending and Complete and one has
					// another Hold give user 2 and total 3.
					if (owner.activity.historyItems.get((int)owner.activity.totalHistoryCount).containsKey("Hold")) {
						if (owner.activity.historyItems.get((int)owner.activity.totalHistoryCount).get("Hold").toString().equals("Complete") || owner.activity.historyItems.get((int)owner.activity.totalHistoryCount).get("Hold").toString().equals("Pending") || owner.activity.historyItems.get((int)owner.activity.totalHistoryCount).get("Hold").toString().equals("Failed")) {
							if (owner.activity.historyItems.get((int)owner.activity.totalHistoryCount).containsKey("Uid")) {
								// Reached only for entries that pass the Hold and Uid checks, and
								// there getCurrentUser must not be null, so a user must be signed
								// in.
								if (owner.activity.historyItems.get((int)owner.activity.totalHistoryCount).get("Uid").toString().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
									owner.activity.userHistoryCount++;
								}
							}
						}
					}
					owner.activity.totalHistoryCount++;
				}
			}

			@Override
			public void onCancelled(DatabaseError _param1) {}
		}
