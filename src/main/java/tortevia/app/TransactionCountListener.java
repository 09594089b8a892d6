/*
 * Rebuilds the activity's transaction list from a Firebase snapshot and then counts it, storing
 * the results on the activity reached through the owning TransactionCallbackListener. Children are
 * decoded into string-keyed maps with TransactionTypeIndicator. A counting pass then sets
 * totalTransactionCount to the entry count and userTransactionCount to entries with Hold Complete,
 * Pending or Failed and a Uid equal to the signed-in user's.
 */
package tortevia.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class TransactionCountListener implements ValueEventListener{
			final TransactionCallbackListener owner;

			TransactionCountListener(TransactionCallbackListener owner){
				this.owner = owner;
			}

			@Override
			public void onDataChange(DataSnapshot _param1) {
				final GenericTypeIndicator<HashMap<String, Object>> _ind = new TransactionTypeIndicator(this);
				// The list object is replaced, not cleared, on every event, so holders of the old
				// reference keep the stale entries.
				owner.activity.transactionItems = new ArrayList<>();
				try {
					for (final DataSnapshot _data : _param1.getChildren()) {
						HashMap<String, Object> _map = _data.getValue(_ind);
						owner.activity.transactionItems.add(_map);
					}
				}
				catch (Exception _e) {
					// A decode failure stops the loop. Entries already added remain, later
					// children are skipped, and counting still runs.
					_e.printStackTrace();
				}
				owner.activity.totalTransactionCount = 0.0d;
				owner.activity.userTransactionCount = 0.0d;
				for (int i = 0; i < owner.activity.transactionItems.size(); i++) {
					// Indexing uses totalTransactionCount, which starts at 0 and increments once
					// per pass like i, so the same entry is read. For example, four entries with
					// one matching the user leave total 4 and user 1.
					if (owner.activity.transactionItems.get((int)owner.activity.totalTransactionCount).containsKey("Hold")) {
						if (owner.activity.transactionItems.get((int)owner.activity.totalTransactionCount).get("Hold").toString().equals("Complete") || owner.activity.transactionItems.get((int)owner.activity.totalTransactionCount).get("Hold").toString().equals("Pending") || owner.activity.transactionItems.get((int)owner.activity.totalTransactionCount).get("Hold").toString().equals("Failed")) {
							if (owner.activity.transactionItems.get((int)owner.activity.totalTransactionCount).containsKey("Uid")) {
								// getCurrentUser is dereferenced only for entries that pass the
								// earlier checks, and there it must be non-null.
								if (owner.activity.transactionItems.get((int)owner.activity.totalTransactionCount).get("Uid").toString().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
									owner.activity.userTransactionCount++;
								}
							}
						}
					}
					owner.activity.totalTransactionCount++;
				}
			}

			@Override
			public void onCancelled(DatabaseError _param1) {}
		}
