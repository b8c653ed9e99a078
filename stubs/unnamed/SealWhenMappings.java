// Stand-in for the $SwitchMap$ class of SealBadge's switch: SEALED 1, SIGNED_ONLY 2, PLAIN 3.
package unnamed;

public final class SealWhenMappings {
    public static final int[] $SwitchMap$unnamed$NetworkKind = new int[SealMode.values().length];

    static {
        for (SealMode state : SealMode.values()) {
            $SwitchMap$unnamed$NetworkKind[state.ordinal()] = switch (state.name()) {
                case "SEALED" -> 1;
                case "SIGNED_ONLY" -> 2;
                case "PLAIN" -> 3;
                default -> 0;
            };
        }
    }
}
