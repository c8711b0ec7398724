package adinternal;

/** The adinternal name of ErrorReporterFactory. */
public final class ErrorReporters extends app.internal.ErrorReporterFactory {
}
