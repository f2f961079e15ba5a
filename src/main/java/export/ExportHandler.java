package export;

/**
 * One source of app data taking part in export and import.
 */
public interface ExportHandler {
}
