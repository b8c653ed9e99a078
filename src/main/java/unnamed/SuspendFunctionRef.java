/*
 * Checks the test resolver and TLS port the user typed, writes them to the shared preferences,
 * reloads TestRig and copies the trimmed texts into the view model's UI state. The receiver held
 * by the reference base is cast to DigViewModel on each call, and input that fails the check
 * returns false before anything is written.
 */
package unnamed;

import android.content.SharedPreferences;

/** The reference to DigViewModel.saveTestRig(resolver, tlsPort): true when both were valid and saved. */
public final class SuspendFunctionRef extends FunctionReferenceBase implements Function2 {
    public final int kind;

    public SuspendFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /** An empty resolver or port clears that setting; anything that doesn't parse saves nothing. */
    @Override
    public final Object invoke(Object resolver, Object tlsPort) {
        DigViewModel vm = (DigViewModel) receiver;
        String resolverText = ((String) resolver).trim();
        String portText = ((String) tlsPort).trim();
        Integer port = portText.isEmpty() ? null : StringUtils.toIntOrNull(portText, 10);
        // Either failure alone rejects the input: a non-empty resolver that parseServerAddress
        // can't read, or a non-empty port outside 1..65535. So "0", "70000" or "abc" returns false
        // and saves nothing.
        if (!resolverText.isEmpty() && DnsAddressParser.parseServerAddress(resolverText) == null
                || !portText.isEmpty() && (port == null || port < 1 || port > 65535)) {
            return Boolean.FALSE;
        }
        SharedPreferences.Editor editor = vm.prefs.prefs.edit();
        editor.putString("test_resolver", resolverText);
        // A blank port deletes the stored key instead of storing a value.
        if (port == null) editor.remove("test_tls_port");
        else editor.putInt("test_tls_port", port);
        editor.apply();
        // Reloading makes TestRig route with the new values at once.
        TestRig.load(vm.prefs);
        StateCell state = vm.uiState;
        Object value;
        // Retries until compareAndSet swaps in a copy that carries both trimmed texts, so an
        // update made to the state at the same time is not lost.
        while (!state.compareAndSet(value = state.getValue(), ConnectionState.copy$default((ConnectionState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, resolverText, portText, null, null, false, false, null, null, null, false, false, false, -1, 4092))) {
        }
        return Boolean.TRUE;
    }
}
