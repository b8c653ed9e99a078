package unnamed;

/** Malformed JSON text; the base of the JSON parse errors. */
public class JsonFormatException extends Exception {
    public JsonFormatException(String message) {
        super(message);
    }
}
