package unnamed;

/** Network nicknames: stored one per line as "id<TAB>name", so line breaks and tabs are taken out. */
public final class NicknameFormat {
    public static final DomainPredicate format = new DomainPredicate("[\\t\\r\\n]+");

    /** The nickname as stored: no tabs or line breaks, trimmed, at most 24 characters. */
    public static String clean(String name) {
        return StringUtils.take(format.replace(name, " ").trim(), 24);
    }
}
