/*
 * Fluent wrapper around AppNotification.Builder. The constructor builds an identifier from the
 * given class and sub-id with FactoryClassBuilder. Each setter forwards a content item or an
 * action to the wrapped builder and returns this for chaining. The target set starts as collapse
 * and expand. build hands the target set over together with a fixed tag, so setTargets must be
 * called before build to take effect.
 */
package app.notification2;

import kotlin.collections.SetsKt;
import notifytags.ContentBuilder;
import notifyids.FactoryClassBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import app.notify.actions.CancelAction;
import app.notify.actions.CollapseAction;
import app.notify.actions.ExpandAction;
import app.notify.actions.AppNotification;
import app.notify.actions.OpenSettingsAction;
import app.notify.actions.SeverityContent;
import app.notify.actions.StringText;
import app.notify.actions.TagContent;

import java.util.Arrays;
import java.util.HashSet;

public final class MessageBuilder {
    private final AppNotification.Builder builder;
    /**
     * Mutable set reused across calls; setTargets clears and refills this same object instead of
     * assigning a new one.
     */
    private final HashSet targets = SetsKt.hashSetOf(new AppNotification.Target[]{CollapseAction.INSTANCE, ExpandAction.INSTANCE});

    public MessageBuilder(KClass factoryClass, String subId) {
        Intrinsics.checkNotNullParameter(factoryClass, "factoryClass");
        Intrinsics.checkNotNullParameter(subId, "subId");
        this.builder = new AppNotification.Builder(new FactoryClassBuilder(factoryClass).withSubId(subId).build());
    }

    public final MessageBuilder addContent(AppNotification.Content content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.builder.addContent(content);
        return this;
    }

    public final AppNotification build() {
        // The tag is applied at build time, so every notification built here carries the same
        // TagContent.
        this.builder.setTag(new TagContent(ContentBuilder.INSTANCE));
        return this.builder.setTargets(this.targets).build();
    }

    public final MessageBuilder setDismissible() {
        this.builder.addAction(CancelAction.INSTANCE);
        return this;
    }

    public final MessageBuilder setAction(AppNotification.Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.builder.addAction(action);
        return this;
    }

    /**
     * Adds OpenSettingsAction to the actions; CancelAction is added by setDismissible instead.
     */
    public final MessageBuilder setAutoCancel() {
        this.builder.addAction(OpenSettingsAction.INSTANCE);
        return this;
    }

    public final MessageBuilder setSeverity(AppNotification.Severity severity) {
        Intrinsics.checkNotNullParameter(severity, "severity");
        // Severity travels as one more content item, so each call adds another SeverityContent
        // through addContent.
        this.builder.addContent(new SeverityContent(severity));
        return this;
    }

    public final MessageBuilder setTargets(AppNotification.Target... targets) {
        Intrinsics.checkNotNullParameter(targets, "target");
        this.targets.clear();
        // Duplicate arguments collapse to one entry. A call with no arguments leaves the set
        // empty, which drops the default collapse and expand targets.
        this.targets.addAll(SetsKt.setOf(Arrays.copyOf(targets, targets.length)));
        return this;
    }

    public final MessageBuilder addHeaderDetail(String header, String detail, String text) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.builder.addContent(new StringText(header, detail, text));
        return this;
    }
}
