/*
 * Holds a key and two conflicting values and turns them into the exception thrown when a key
 * appears twice.
 */
package app.barcode;

final class DuplicateKeyFactory {
    private final Object firstValue;
    private final Object key;
    private final Object secondValue;

    DuplicateKeyFactory(Object obj, Object obj2, Object obj3) {
        this.key = obj;
        this.firstValue = obj2;
        this.secondValue = obj3;
    }

    final IllegalArgumentException newDuplicateKeyException() {
        Object obj = this.secondValue;
        Object obj2 = this.firstValue;
        Object obj3 = this.key;
        String valueOf = String.valueOf(obj3);
        String valueOf2 = String.valueOf(obj2);
        String valueOf3 = String.valueOf(obj3);
        String valueOf4 = String.valueOf(obj);
        // The capacity is only an initial size hint; StringBuilder grows past it as needed.
        StringBuilder sb = new StringBuilder(valueOf.length() + 14 + valueOf2.length() + valueOf3.length() + 5 + valueOf4.length());
        // Example: key "a" with values 1 and 2 gives "Multiple entries with same key: a=1 and
        // a=2". String.valueOf prints a null key or value as "null".
        sb.append("Multiple entries with same key: ");
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        sb.append(" and ");
        sb.append(valueOf3);
        sb.append("=");
        sb.append(valueOf4);
        return new IllegalArgumentException(sb.toString());
    }
}
