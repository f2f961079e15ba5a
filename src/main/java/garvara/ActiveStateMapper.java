/*
 * Rx mapping function that gives true only for ACTIVE and false for any other ActivationState,
 * shared through one INSTANCE.
 */
package garvara;

import io.reactivex.rxjava3.functions.Function;

import state.ActivationState;

final class ActiveStateMapper implements Function {
   public static final ActiveStateMapper INSTANCE = new ActiveStateMapper();

   public final Boolean isActive(ActivationState it) {
      // Compares enum identity, so a null input gives false.
      return it == ActivationState.ACTIVE;
   }

   @Override
   public Object apply(Object value) {
      return this.isActive((ActivationState) value);
   }
}
