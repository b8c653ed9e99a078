package unnamed;

/** Line helpers for the bundled range list: kind 9 strips a "#" comment and blanks, kind 10 keeps non-empty lines. */
public final class LineFunctions implements Dispatcher {
    public final int kind;

    public LineFunctions(int kind) {
        this.kind = kind;
    }

    public Object invoke(Object line) {
        String s = (String) line;
        if (kind == 9) {
            int hash = s.indexOf('#');
            return (hash >= 0 ? s.substring(0, hash) : s).trim();
        }
        return !s.isEmpty();
    }
}
