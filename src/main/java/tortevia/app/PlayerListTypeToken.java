/*
 * Type token that makes Firebase decode each child in PlayerListLoader's value callback as a
 * String-to-Object HashMap.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlayerListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
final PlayerListLoader outer;
PlayerListTypeToken(PlayerListLoader outer) {
super();
this.outer = outer;
}

			}
