package unnamed;

/**
 * What kinds of error the SDK reports.
 */
public class ErrorInfo {
    public enum ErrorType { EXCEPTION }
}
