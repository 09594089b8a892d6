/*
 * Type token that makes Firebase decode each child in PlayerListChangedLoader's value callback as
 * a String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlayerListChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final PlayerListChangedLoader outer;
PlayerListChangedTypeToken(PlayerListChangedLoader outer) {
super();
this.outer = outer;
}

				}
