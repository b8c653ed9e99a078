/*
 * A plain value holder whose fields are set once by the constructor and never change afterwards.
 * It makes no checks, so any combination of the flags and any null host or list is kept as given.
 */
package unnamed;

import java.util.List;

/** What a sign-in page asks for and where its forms and scripts point. */
public final class PageSummary {
    public final String host;
    public final boolean plainHttp;
    public final boolean inputs;
    public final boolean insecure;
    public final boolean password;
    public final boolean cardField;
    /**
     * Both lists are stored as the caller passed them, with no copy, so later changes to those
     * lists show through here.
     */
    public final List forms;
    public final List scripts;

    public PageSummary(String host, boolean plainHttp, boolean inputs, boolean insecure, boolean password, boolean cardField, List forms, List scripts) {
        this.host = host;
        this.plainHttp = plainHttp;
        this.inputs = inputs;
        this.insecure = insecure;
        this.password = password;
        this.cardField = cardField;
        this.forms = forms;
        this.scripts = scripts;
    }
}
