package garvara;

import Ba.G_2;

import app.notifications.messaging.PushNotificationPreference;

import ca.p_2;
import ca.q_2;

import requests.BridgeRequest;

import state.ActivationState;

import webview.bridge.BridgeHandler;

import ya.c_2;

public final class NotificationPermissionRequestHandler implements BridgeHandler {
   private final PushNotificationPreference feature;
   private final c_2 stateSubject;
   private q_2 permissionRequestEmitter;

   public NotificationPermissionRequestHandler(PushNotificationPreference feature) {
      this.feature = feature;
      this.stateSubject = c_2.x();
   }

   public static final p_2 handleState(NotificationPermissionRequestHandler handler, ActivationState it) {
      return handler.requestPermission(it);
   }

   private static final void allowPush(NotificationPermissionRequestHandler handler) {
      handler.feature.setPushAllowed(true);
   }

   private static final void setEmitter(NotificationPermissionRequestHandler handler, q_2 it) {
      // Only one emitter is kept. A later NOT_ACTIVE request replaces it, so emitPermissionResult
      // answers only the latest request.
      handler.permissionRequestEmitter = it;
   }

   /**
    * Only NOT_ACTIVE starts a request. Every other state replies true at once.
    */
   private final p_2 requestPermission(ActivationState state) {
      if (state == ActivationState.NOT_ACTIVE) {
         // Emits G_2.a on stateSubject, so subscribers of getStateEmitter learn that a permission
         // request is pending.
         this.stateSubject.onNext(G_2.a);
         // The result arrives later through emitPermissionResult.
         return p_2.g(emitter -> setEmitter(this, emitter));
      }
      return p_2.v(Boolean.TRUE);
   }

   public final ca.l_2 getStateEmitter() {
      return this.stateSubject;
   }

   public final void emitPermissionResult(boolean granted) {
      // Must follow a NOT_ACTIVE request. Before the first one, permissionRequestEmitter is null
      // and this throws.
      this.permissionRequestEmitter.a(granted);
   }

   @Override
   public String getMethodName() {
      return "requestNotificationPermission";
   }

   @Override
   public p_2 handle(BridgeRequest request) {
      // allowPush has no condition, so push is marked allowed on every call. The final Boolean
      // becomes GRANTED or DECLINED.
      return ca.b_2.l(() -> allowPush(this))
            .d(this.feature.getPermissionState())
            .q(it -> handleState(this, (ActivationState) it))
            .w(new PermissionResultMapper(request));
   }
}
