package notifyids;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Builds a notification id from the class that produces the notification and a sub-id.
 */
public final class FactoryClassBuilder {
    private final KClass<?> factoryClass;
    private String subId = "";

    public FactoryClassBuilder(KClass<?> factoryClass) {
        this.factoryClass = factoryClass;
    }

    public FactoryClassBuilder withSubId(String subId) {
        this.subId = subId;
        return this;
    }

    public String build() {
        return JvmClassMappingKt.getJavaClass(factoryClass).getName() + ":" + subId;
    }
}
