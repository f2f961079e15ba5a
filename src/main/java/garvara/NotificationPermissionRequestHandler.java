/*
 * Bridge handler for requestNotificationPermission that first marks push as allowed and then reads
 * the permission state. Any state other than NOT_ACTIVE answers true at once. NOT_ACTIVE emits on
 * stateSubject and parks the Single until emitPermissionResult supplies the outcome.
 * PermissionResultMapper then turns true or false into GRANTED or DECLINED. Only the latest
 * pending emitter is kept, so emitPermissionResult answers just that request.
 */
package garvara;

import kotlin.Unit;

import app.notifications.messaging.PushNotificationPreference;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import requests.BridgeRequest;

import state.ActivationState;

import webview.bridge.BridgeHandler;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class NotificationPermissionRequestHandler implements BridgeHandler {
   private final PushNotificationPreference feature;
   /**
    * PublishSubject does not replay, so only observers already subscribed see a pending-request
    * signal.
    */
   private final PublishSubject<Unit> stateSubject;
   /**
    * Set when a pending Single is subscribed; each new pending request replaces it.
    */
   private SingleEmitter<Boolean> permissionRequestEmitter;

   public NotificationPermissionRequestHandler(PushNotificationPreference feature) {
      this.feature = feature;
      this.stateSubject = PublishSubject.create();
   }

   public static final Single<Boolean> handleState(NotificationPermissionRequestHandler handler, ActivationState it) {
      return handler.requestPermission(it);
   }

   private static final void allowPush(NotificationPermissionRequestHandler handler) {
      handler.feature.setPushAllowed(true);
   }

   private static final void setEmitter(NotificationPermissionRequestHandler handler, SingleEmitter<Boolean> it) {
      handler.permissionRequestEmitter = it;
   }

   private final Single<Boolean> requestPermission(ActivationState state) {
      if (state == ActivationState.NOT_ACTIVE) {
         // Emits Unit on stateSubject, so subscribers of getStateEmitter learn that a permission
         // request is pending.
         this.stateSubject.onNext(Unit.INSTANCE);
         // The result arrives later through emitPermissionResult.
         return Single.create(emitter -> setEmitter(this, emitter));
      }
      return Single.just(Boolean.TRUE);
   }

   public final Observable<Unit> getStateEmitter() {
      return this.stateSubject;
   }

   public final void emitPermissionResult(boolean granted) {
      // SingleEmitter ignores a result that arrives after its Single has finished or been
      // disposed.
      this.permissionRequestEmitter.onSuccess(granted);
   }

   @Override
   public String getMethodName() {
      return "requestNotificationPermission";
   }

   @Override
   public Single handle(BridgeRequest request) {
      // setPushAllowed(true) runs on subscription, before the state is read, whatever answer
      // follows.
      return Completable.fromAction(() -> allowPush(this))
            .andThen(this.feature.getPermissionState())
            .flatMap(it -> handleState(this, (ActivationState) it))
            .map(new PermissionResultMapper(request));
   }
}
