package sdk;

/**
 * Settings handed to the ML Kit common core.
 */
public final class SdkConfig {
}
