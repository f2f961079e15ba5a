/*
 * Rx mapping function that turns a permission outcome into a success response for the stored
 * request, with true as GRANTED and false as DECLINED.
 */
package garvara;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import io.reactivex.rxjava3.functions.Function;

import requests.BridgeRequest;

final class PermissionResultMapper implements Function {
   final BridgeRequest request;

   PermissionResultMapper(BridgeRequest request) {
      this.request = request;
   }

   public final JsResponse toJsResponse(Boolean it) {
      return JsResponse.successWithString(this.request, it ? "GRANTED" : "DECLINED");
   }

   @Override
   public Object apply(Object value) {
      return this.toJsResponse((Boolean) value);
   }
}
