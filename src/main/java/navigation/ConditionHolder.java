/*
 * Stores the injected set of conditions after a Kotlin null check, which throws on a null set.
 */
package navigation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ConditionHolder {
   private final Set conditions;

   public ConditionHolder(Set conditions) {
      Intrinsics.checkNotNullParameter(conditions, "conditions");
      this.conditions = conditions;
   }
}
