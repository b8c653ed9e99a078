package unnamed;

/** Malformed JSON text, as DigViewModel names it. */
public class JsonFormatError extends JsonFormatException {
    public JsonFormatError(String message) {
        super(message);
    }
}
