package unnamed;

import java.util.Locale;

/** The site field's submit: checks the site unless the field is blank or a check is running. */
public final class SubmitLambda implements SocketSupplier {
    private final SiteUiState site;
    private final SocketSupplier onSubmit;
    private final MutableValue text;

    public SubmitLambda(SiteUiState site, SocketSupplier onSubmit, MutableValue text, int kind) {
        this.site = site;
        this.onSubmit = onSubmit;
        this.text = text;
    }

    @Override
    public Object invoke() {
        String value = ((String) text.getValue()).trim().toLowerCase(Locale.ROOT);
        if (!value.isEmpty() && !site.checking) onSubmit.invoke();
        return Unit.INSTANCE;
    }
}
