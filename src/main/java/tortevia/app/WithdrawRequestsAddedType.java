/*
 * A type token created by the child listener for added-child events. It keeps a reference to that
 * listener. Firebase uses only its generic superclass when decoding.
 */
package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclass that lets Firebase recover the erased HashMap<String, Object> type.
 */
class WithdrawRequestsAddedType
    extends GenericTypeIndicator<HashMap<String, Object>>
{
	final WithdrawRequestsChildListener host;

	WithdrawRequestsAddedType(WithdrawRequestsChildListener host)
	{
		this.host = host;
	}
}
