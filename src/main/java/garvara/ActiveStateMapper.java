package garvara;

import fa.h_2;

import state.ActivationState;

/**
 * It holds no state, so one shared INSTANCE serves every request. apply casts its input to
 * ActivationState.
 */
final class ActiveStateMapper implements h_2 {
   public static final ActiveStateMapper INSTANCE = new ActiveStateMapper();

   public final Boolean isActive(ActivationState it) {
      return it == ActivationState.ACTIVE;
   }

   @Override
   public Object apply(Object p0) {
      return this.isActive((ActivationState) p0);
   }
}
