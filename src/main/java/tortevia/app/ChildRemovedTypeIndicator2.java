package tortevia.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final UsersChildListener parent;
    ChildRemovedTypeIndicator2(UsersChildListener parent) {
        this.parent = parent;
    }
}
