package unnamed;

/** Malformed JSON text, thrown by JsonParser. */
public class JsonParseException extends JsonFormatError {
    public JsonParseException(String message) {
        super(message);
    }
}
