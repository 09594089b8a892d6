/*
 * Builds a one-character string from bits 22 to 29 of encodedValue, which the instance initializer
 * sets before the constructor body. SignupCompleteListener uses it as the starting Balance.
 */
package tortevia.app;

class BalanceInitializer {
    final SignupCompleteListener parent;
    int encodedValue;
    BalanceInitializer(SignupCompleteListener parent) {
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
