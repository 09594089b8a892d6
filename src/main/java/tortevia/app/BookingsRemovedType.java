package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclass that lets Firebase recover the erased HashMap<String, Object> type.
 */
class BookingsRemovedType
    extends GenericTypeIndicator<HashMap<String, Object>>
{

	final BookingsChildListener host;

	BookingsRemovedType(BookingsChildListener host)
	{
		this.host = host;
	}
}
