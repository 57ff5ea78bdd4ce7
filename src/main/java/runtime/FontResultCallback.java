package runtime;

/**
 * Receiver of a font request's result, handed to app.font.FontResultDispatcher.
 */
public interface FontResultCallback {
}
