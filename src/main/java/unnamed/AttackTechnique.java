/*
 * Lists network interception and rogue-infrastructure techniques. Each one is built with a
 * technique ID string and a readable name, both held in public final fields.
 */
package unnamed;

public enum AttackTechnique {

    /**
     * A dotted ID such as T1557.003 is a sub-technique of the part before the dot.
     */
    NETWORK_DEVICE_COMPROMISE("T1584.008", "Compromise Infrastructure: Network Devices"),
    ADVERSARY_IN_THE_MIDDLE("T1557", "Adversary-in-the-Middle"),
    ROGUE_DNS_SERVER("T1583.002", "Acquire Infrastructure: DNS Server"),
    DHCP_SPOOFING("T1557.003", "Adversary-in-the-Middle: DHCP Spoofing"),
    NAME_POISONING("T1557.001", "Adversary-in-the-Middle: LLMNR/NBT-NS Poisoning and SMB Relay"),
    EVIL_TWIN("T1557.004", "Adversary-in-the-Middle: Evil Twin");

    public final String techniqueId;

    public final String techniqueName;

    AttackTechnique(String techniqueId, String techniqueName) {
        this.techniqueId = techniqueId;
        this.techniqueName = techniqueName;
    }
}
