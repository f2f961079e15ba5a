package notifytags;

/**
 * The builder that tags notifications built through MessageBuilder.
 */
public final class ContentBuilder {

    public static final ContentBuilder INSTANCE = new ContentBuilder();

    private ContentBuilder() {
    }
}
