package app.messaging;

public enum SourceType {
    UNDEFINED,
    LICENSE,
    ACCOUNT,
    MOBILE,
    TABLET,
    TV,
    PC
}
