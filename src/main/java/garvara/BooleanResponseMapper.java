/*
 * Rx mapping function that wraps a Boolean as a success response for the stored request, with the
 * text true or false.
 */
package garvara;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import io.reactivex.rxjava3.functions.Function;

import requests.BridgeRequest;

final class BooleanResponseMapper implements Function {
   final BridgeRequest request;

   BooleanResponseMapper(BridgeRequest request) {
      this.request = request;
   }

   public final JsResponse toJsResponse(Boolean it) {
      // A null Boolean fails here when unboxed.
      return JsResponse.successWithString(this.request, String.valueOf(it.booleanValue()));
   }

   @Override
   public Object apply(Object value) {
      return this.toJsResponse((Boolean) value);
   }
}
