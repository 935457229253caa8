package app.core.analytics;

/**
 * Where analytics events of the SDK are kept until they are sent.
 */
public interface AnalyticsSink {
}
