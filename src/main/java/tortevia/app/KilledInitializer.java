/*
 * Builds a one-character string from bits 22 to 29 of encodedValue, set by the instance
 * initializer. SignupCompleteListener stores it as the starting Killed value.
 */
package tortevia.app;

class KilledInitializer {
    final SignupCompleteListener parent;
    int encodedValue;
    KilledInitializer(SignupCompleteListener parent) {
        this.parent = parent;
    }
    
    @Override
    public String toString() {
        byte[] _b = new byte[1];
_b[(int) (0)] = (byte) (encodedValue >>> 22);
        return new String(_b);
    }{
        encodedValue = -870797266;
    }
}
