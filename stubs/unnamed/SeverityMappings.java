// Stand-in for the $SwitchMap$ class javac makes for a switch over Severity: case numbers in declaration order.
package unnamed;

public final class SeverityMappings {
    public static final int[] $SwitchMap$unnamed$Severity = new int[Severity.values().length];

    static {
        $SwitchMap$unnamed$Severity[Severity.OK.ordinal()] = 1;
        $SwitchMap$unnamed$Severity[Severity.WARN.ordinal()] = 2;
        $SwitchMap$unnamed$Severity[Severity.BAD.ordinal()] = 3;
        $SwitchMap$unnamed$Severity[Severity.UNKNOWN.ordinal()] = 4;
    }
}
