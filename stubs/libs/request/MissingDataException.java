// Stand-in for the invented library name request.MissingDataException: Coil's NullRequestDataException
// (not served here).
package request;

public final class MissingDataException extends RuntimeException {
    public MissingDataException() {
        super("The request's data is null.");
    }
}
