package review;

/** Told when a request to the store's in-app review fails. */
public interface ErrorHandler {
    /**
     * Called with the exception that made the review request fail.
     */
    void handle(Exception exception);
}
